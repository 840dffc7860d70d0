/*
 * Handles the two buttons of the notification guide dialog. Each first reports its own event
 * string, then kind 0 runs the confirm callback before dismissing, while any other kind only
 * dismisses.
 */
package com.bridetia.healthapp.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click actions of {@link NotificationDialog}.
 * Kind 0 agrees, runs onConfirm and dismisses; any other kind rejects and dismisses.
 */
public final class GuideNotifyClickHandler implements Function1 {
    public final int kind;
    public final NotificationDialog dialog;

    public GuideNotifyClickHandler(NotificationDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object param) {
        View ignored = (View) param;
        switch (kind) {
        case 0: {
            com.bumptech.glide.c_2.n0("\u5f15\u5bfc\u5f00\u542f\u901a\u77e5_\u540c\u610f");
            // onConfirm is invoked without a null check, so this kind needs the callback set; it
            // runs before dismiss.
            dialog.getOnConfirm().invoke();
            dialog.dismiss();
            return Unit.INSTANCE;
        }
        default: {
            com.bumptech.glide.c_2.n0("\u5f15\u5bfc\u5f00\u542f\u901a\u77e5_\u62d2\u7edd");
            dialog.dismiss();
            return Unit.INSTANCE;
        }
        }
    }
}
