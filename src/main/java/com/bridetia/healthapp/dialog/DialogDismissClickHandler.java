/*
 * Turns button clicks of the goal-list dialog into actions: kind 0 only closes it, while other
 * kinds close it first and then hand the dialog's current goals to the confirm callback.
 */
package com.bridetia.healthapp.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click actions of {@link JourneyMyGoalDialog}.
 * Kind 0 dismisses; any other kind dismisses and passes the goals to onConfirm if set.
 */
public final class DialogDismissClickHandler implements Function1 {
    public final int kind;
    public final JourneyMyGoalDialog dialog;

    public DialogDismissClickHandler(JourneyMyGoalDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object param) {
        View view = (View) param;
        switch (kind) {
        case 0: {
            dialog.dismiss();
            return Unit.INSTANCE;
        }
        default: {
            JourneyMyGoalDialog dialog2 = dialog;
            dialog2.dismiss();
            Function1 fn = dialog2.getOnConfirm();
            if (fn != null) {
                // When no callback is set, the dialog just closes without reporting the goals.
                fn.invoke(dialog2.getGoals());
            }
            return Unit.INSTANCE;
        }
        }
    }
}
