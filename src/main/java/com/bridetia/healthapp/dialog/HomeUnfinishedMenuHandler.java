/*
 * Dispatches GoalTaskMoreDialog menu actions through one Function1 chosen by an action code. Codes
 * 0 to 2 first pass a fixed string to c_2.n0. Code 0 then dismisses, code 1 runs onEditClick and
 * closes, and code 2 opens a delay dialog. Any other code runs onDoneClick and dismisses.
 */
package com.bridetia.healthapp.dialog;

import android.content.Context;

import com.bridetia.healthapp.realm.entity.Goal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.bridetia.core.network.entity.ActionInvoker;

public final class HomeUnfinishedMenuHandler implements Function1 {
    public final int action;
    public final GoalTaskMoreDialog dialog;

    public HomeUnfinishedMenuHandler(GoalTaskMoreDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object o) {
        switch (action) {
            case 0:
                com.bumptech.glide.c_2.n0("\u9996\u9875\u672a\u5b8c\u6210\u66f4\u591a_\u5173\u95ed");
                dialog.dismiss();
                return Unit.INSTANCE;
            case 1: {
                com.bumptech.glide.c_2.n0("\u9996\u9875\u672a\u5b8c\u6210\u66f4\u591a_\u7f16\u8f91");
                Function0 callback = dialog.onEditClick;
                if (callback != null) {
                    callback.invoke();
                }
                dialog.close();
                return Unit.INSTANCE;
            }
            case 2: {
                com.bumptech.glide.c_2.n0("\u9996\u9875\u672a\u5b8c\u6210\u66f4\u591a_\u63a8\u8fdf");
                // The delay dialog receives the context, the dialog's goal, false as its third
                // argument, and, as its callback, an ActionInvoker built over this dialog with
                // code 1.
                Function0 callback = new ActionInvoker(dialog, 1);
                Context context = dialog.getContext();
                Goal goal = dialog.getGoal();
                new GoalTaskDelayDialog(context, goal, false, callback).show();
                // The dialog is not closed directly in this case. Instead, after the delay dialog
                // is shown, a DelayedDismissCoroutine2 is passed to d0_2.q along with the result
                // of i1_2.f(dialog).
                kotlinx.coroutines.d0_2.q(androidx.lifecycle.i1_2.f(dialog), null, null,
                        new DelayedDismissCoroutine2(dialog, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                Function0 callback = dialog.onDoneClick;
                if (callback != null) {
                    callback.invoke();
                }
                dialog.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
