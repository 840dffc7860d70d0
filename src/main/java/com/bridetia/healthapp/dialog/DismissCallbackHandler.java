/*
 * Serves SelectFoodDialog with one Function1. Action 0 dismisses the dialog, and every other code
 * runs the dialog's onDismiss callback if one is set; both paths ignore the argument and return
 * Unit.
 */
package com.bridetia.healthapp.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissCallbackHandler implements Function1 {
    public final int action;
    public final SelectFoodDialog dialog;

    public DismissCallbackHandler(SelectFoodDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object o) {
        switch (action) {
            case 0:
                dialog.dismiss();
                return Unit.INSTANCE;
            default: {
                Function0 callback = dialog.getOnDismiss();
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
