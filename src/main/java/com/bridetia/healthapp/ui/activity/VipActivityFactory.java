/*
 * Supplies objects for VipActivity by kind: kind 0 creates a PurchaseStateOwner for the activity,
 * and any other kind creates a LoadingDialog. Each call builds a new instance, so a caller that
 * needs one shared object must keep the first result.
 */
package com.bridetia.healthapp.ui.activity;

import com.bridetia.healthapp.dialog.LoadingDialog;

import billing.PurchaseStateOwner;
import launcher.ActivityLauncher;

import kotlin.jvm.functions.Function0;

public final class VipActivityFactory implements Function0 {
    public final int kind;
    public final VipActivity activity;

    public VipActivityFactory(VipActivity vipActivity, int kind) {
        this.kind = kind;
        this.activity = vipActivity;
    }

    @Override
    public final Object invoke() {
        VipActivity vipActivity = this.activity;
        switch (this.kind) {
            case 0: {
                ActivityLauncher activityLauncher = VipActivity.itemSpacer;
                return new PurchaseStateOwner(vipActivity);
            }
            default: {
                ActivityLauncher activityLauncher = VipActivity.itemSpacer;
                return new LoadingDialog(vipActivity);
            }
        }
    }
}
