/*
 * Supplies RewardsResultActivity values by mode. Modes 0 and 1 read the key_scene_id and
 * key_collection_id ints from the intent extras. Modes 2 and 3 read the collection name and
 * description strings. Any other mode shows the CloudManager overlay over the binding's rootView
 * and returns Unit.
 */
package com.bridetia.healthapp.ui.activity;

import android.os.BaseBundle;

import com.bridetia.healthapp.databinding.ActivityRewardsResultBinding;
import com.bridetia.healthapp.views.cloud.CloudManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RewardsResultLazyProvider implements Function0 {
    public final RewardsResultActivity activity;
    public final int mode;

    public RewardsResultLazyProvider(RewardsResultActivity rewardsResultActivity, int i) {
        this.mode = i;
        this.activity = rewardsResultActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                RewardsResultActivity rewardsActivity = this.activity;
                int flag = RewardsResultActivity.DEFAULT_MODE;
                BaseBundle extras = rewardsActivity.getIntent().getExtras();
                // Without an extras bundle, mode 0 returns null while mode 1 returns 0. Callers
                // reading the scene id must handle null, but the collection id here is never null.
                if (extras == null) {
                    return null;
                }
                // With extras present but the key absent, getInt yields 0, so a scene id of 0
                // arrives both for a missing key and for a stored 0.
                return Integer.valueOf(extras.getInt("key_scene_id", 0));
            case 1:
                RewardsResultActivity rewardsActivity2 = this.activity;
                int flag2 = RewardsResultActivity.DEFAULT_MODE;
                BaseBundle extras2 = rewardsActivity2.getIntent().getExtras();
                if (extras2 == null) {
                    return 0;
                }
                return Integer.valueOf(extras2.getInt("key_collection_id", 0));
            case 2:
                RewardsResultActivity rewardsActivity3 = this.activity;
                int flag3 = RewardsResultActivity.DEFAULT_MODE;
                BaseBundle extras3 = rewardsActivity3.getIntent().getExtras();
                if (extras3 == null) {
                    return null;
                }
                // getString gives null for an absent key, so name and description are null both
                // when extras are missing and when the key is missing.
                return extras3.getString("key_collection_name");
            case 3:
                RewardsResultActivity rewardsActivity4 = this.activity;
                int flag4 = RewardsResultActivity.DEFAULT_MODE;
                BaseBundle extras4 = rewardsActivity4.getIntent().getExtras();
                if (extras4 == null) {
                    return null;
                }
                return extras4.getString("key_collection_DESC");
            default:
                RewardsResultActivity rewardsActivity5 = this.activity;
                int flag5 = RewardsResultActivity.DEFAULT_MODE;
                CloudManager.getInstance().showOverlay(rewardsActivity5, ((ActivityRewardsResultBinding) rewardsActivity5.getBinding()).rootView);
                return Unit.INSTANCE;
        }
    }
}
