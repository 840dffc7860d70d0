package com.bridetia.healthapp.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click actions of {@link SelectTicketDialog}.
 * Kind 0 dismisses the dialog; any other kind runs the onCancel callback if set.
 */
public final class ConfirmDialogClickHandler implements Function1 {
    public final int kind;
    public final SelectTicketDialog dialog;

    public ConfirmDialogClickHandler(SelectTicketDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object param) {
        // The clicked view is cast but not used; a non-View argument throws ClassCastException.
        View view = (View) param;
        switch (kind) {
        case 0: {
            dialog.dismiss();
            return Unit.INSTANCE;
        }
        default: {
            Function0 fn = dialog.getOnCancel();
            // onCancel is optional, and this branch never dismisses the dialog itself.
            if (fn != null) {
                fn.invoke();
            }
            return Unit.INSTANCE;
        }
        }
    }
}
