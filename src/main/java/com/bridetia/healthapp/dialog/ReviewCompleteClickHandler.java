/*
 * Handles the menu of a completed task. Kinds 0 to 2 each pick one of two event strings by
 * isHistory and report it before acting, while any other kind only dismisses. The optional
 * callbacks onTertiary and onPrimary are skipped when null.
 */
package com.bridetia.healthapp.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click actions of {@link GoalTaskCompletedMoreDialog}; the reported event name depends on isHistory.
 * 0: reflect (runs onTertiary, then the delayed coroutine); 1: edit (runs onPrimary);
 * 2: undo the completion; any other kind dismisses the dialog.
 */
public final class ReviewCompleteClickHandler implements Function1 {
    public final int kind;
    public final GoalTaskCompletedMoreDialog dialog;

    public ReviewCompleteClickHandler(GoalTaskCompletedMoreDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object param) {
        View view = (View) param;
        switch (kind) {
        case 0: {
            // isHistory only changes which event string is reported; the action that follows is
            // the same in both cases.
            if (dialog.isHistory) {
                com.bumptech.glide.c_2.n0("\u5386\u53f2\u5df2\u5b8c\u6210\u66f4\u591a_\u53cd\u601d");
            } else {
                com.bumptech.glide.c_2.n0("\u9996\u9875\u5df2\u5b8c\u6210\u66f4\u591a_\u53cd\u601d");
            }
            Function0 fn = dialog.onTertiary;
            if (fn != null) {
                fn.invoke();
            }
            // The coroutine starts only after onTertiary returns, so the callback runs first;
            // nothing here dismisses directly.
            kotlinx.coroutines.d0_2.q(androidx.lifecycle.i1_2.f(dialog), null, null, new DismissAfterDelayCoroutine(dialog, null), 3);
            return Unit.INSTANCE;
        }
        case 1: {
            if (dialog.isHistory) {
                com.bumptech.glide.c_2.n0("\u5386\u53f2\u5df2\u5b8c\u6210\u66f4\u591a_\u7f16\u8f91");
            } else {
                com.bumptech.glide.c_2.n0("\u9996\u9875\u5df2\u5b8c\u6210\u66f4\u591a_\u7f16\u8f91");
            }
            Function0 fn = dialog.onPrimary;
            if (fn != null) {
                fn.invoke();
            }
            // After onPrimary, the edit kind closes through dismissMenu rather than dismiss.
            dialog.dismissMenu();
            return Unit.INSTANCE;
        }
        case 2: {
            if (dialog.isHistory) {
                com.bumptech.glide.c_2.n0("\u5386\u53f2\u5df2\u5b8c\u6210\u66f4\u591a_\u64a4\u9500\u5b8c\u6210");
            } else {
                com.bumptech.glide.c_2.n0("\u9996\u9875\u5df2\u5b8c\u6210\u66f4\u591a_\u64a4\u9500\u5b8c\u6210");
            }
            com.bumptech.glide.c_2.n0("");
            // The undo work is left to GoalCancelCoroutine, which is given this dialog; nothing
            // here closes the dialog.
            com.bumptech.glide.d_2.D(androidx.lifecycle.i1_2.f(dialog), new GoalCancelCoroutine(dialog, null));
            return Unit.INSTANCE;
        }
        default: {
            dialog.dismiss();
            return Unit.INSTANCE;
        }
        }
    }
}
