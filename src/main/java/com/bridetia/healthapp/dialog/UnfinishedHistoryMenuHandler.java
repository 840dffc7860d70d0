/*
 * Dispatches GoalTaskHistoryMoreDialog actions through one Function1 keyed by the action code.
 * Codes 0 to 3 each pass a fixed string to c_2.n0 first. Code 0 runs onReflectionClick and then
 * starts a HistoryReflectionCoroutine, and code 1 runs onEditClick and closes. Codes 2 and 3 pass
 * HistoryCompleteGoalCoroutine and SaveGoalTaskCoroutine to d_2.D, and any other code dismisses.
 */
package com.bridetia.healthapp.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UnfinishedHistoryMenuHandler implements Function1 {
    public final int action;
    public final GoalTaskHistoryMoreDialog dialog;

    public UnfinishedHistoryMenuHandler(GoalTaskHistoryMoreDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object o) {
        switch (action) {
            case 0: {
                com.bumptech.glide.c_2.n0("\u5386\u53f2\u672a\u5b8c\u6210\u66f4\u591a_\u53cd\u601d");
                Function0 callback = dialog.onReflectionClick;
                // The callback is optional: when onReflectionClick is null the coroutine still
                // starts, and this case never closes the dialog itself.
                if (callback != null) {
                    callback.invoke();
                }
                kotlinx.coroutines.d0_2.q(androidx.lifecycle.i1_2.f(dialog), null, null,
                        new HistoryReflectionCoroutine(dialog, null), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                com.bumptech.glide.c_2.n0("\u5386\u53f2\u672a\u5b8c\u6210\u66f4\u591a_\u7f16\u8f91");
                Function0 callback = dialog.onEditClick;
                if (callback != null) {
                    callback.invoke();
                }
                dialog.close();
                return Unit.INSTANCE;
            }
            case 2: {
                com.bumptech.glide.c_2.n0("\u5386\u53f2\u672a\u5b8c\u6210\u66f4\u591a_\u6807\u8bb0\u4e3a\u5b8c\u6210");
                com.bumptech.glide.d_2.D(androidx.lifecycle.i1_2.f(dialog), new HistoryCompleteGoalCoroutine(dialog, null));
                return Unit.INSTANCE;
            }
            case 3: {
                com.bumptech.glide.c_2.n0("\u5386\u53f2\u672a\u5b8c\u6210\u66f4\u591a_\u8df3\u8fc7");
                // Like code 2, this case neither closes nor dismisses the dialog itself.
                com.bumptech.glide.d_2.D(androidx.lifecycle.i1_2.f(dialog), new SaveGoalTaskCoroutine(dialog, null));
                return Unit.INSTANCE;
            }
            default:
                dialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
