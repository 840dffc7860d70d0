package com.bridetia.healthapp.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Button clicks of {@link OptionsDialog}.
 * Kind 0: negative handling when dismissable is set, else dismiss when cancelable;
 * any other kind: dismiss when outsideCancelable, then run onAction if set.
 */
public final class RetryDismissClickHandler implements Function1 {
    public final int kind;
    public final OptionsDialog dialog;

    public RetryDismissClickHandler(OptionsDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object param) {
        View view = (View) param;
        switch (kind) {
        case 0: {
            OptionsDialog dialog2 = dialog;
            // dismissable takes priority: when it is set, cancelable is not checked and
            // handleNegative decides what happens.
            if (dialog2.dismissable) {
                dialog2.handleNegative();
            } else if (dialog2.cancelable) {
                dialog2.dismiss();
            }
            return Unit.INSTANCE;
        }
        default: {
            OptionsDialog dialog3 = dialog;
            // outsideCancelable decides whether this button closes the dialog; onAction runs
            // either way, after any dismissal.
            if (dialog3.outsideCancelable) {
                dialog3.dismiss();
            }
            Function0 fn = dialog3.onAction;
            if (fn != null) {
                fn.invoke();
            }
            return Unit.INSTANCE;
        }
        }
    }
}
