/*
 * Handles the menu of a skipped task. Kinds 0 to 3 report an event string before acting, then
 * start a coroutine, run a dialog callback, or both, while the fallback kind only dismisses. The
 * callbacks onSecondary and onPrimary are optional and are skipped when null.
 */
package com.bridetia.healthapp.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click actions of {@link GoalTaskSkippedDialog}.
 * 0: undo the skip; 1: mark as done; 2: reflect (runs onSecondary, then the delayed coroutine);
 * 3: edit (runs onPrimary); any other kind dismisses the dialog.
 */
public final class HistorySkipClickHandler implements Function1 {
    public final int kind;
    public final GoalTaskSkippedDialog dialog;

    public HistorySkipClickHandler(GoalTaskSkippedDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object param) {
        View view = (View) param;
        switch (kind) {
        case 0: {
            com.bumptech.glide.c_2.n0("\u5386\u53f2\u5df2\u8df3\u8fc7\u66f4\u591a_\u64a4\u9500\u8df3\u8fc7");
            // Undo and mark-done hand the dialog to their own coroutines and do not dismiss here.
            com.bumptech.glide.d_2.D(androidx.lifecycle.i1_2.f(dialog), new SaveGoalTaskCoroutine2(dialog, null));
            return Unit.INSTANCE;
        }
        case 1: {
            com.bumptech.glide.c_2.n0("\u5386\u53f2\u5df2\u8df3\u8fc7\u66f4\u591a_\u6807\u8bb0\u4e3a\u5b8c\u6210");
            com.bumptech.glide.d_2.D(androidx.lifecycle.i1_2.f(dialog), new MarkGoalDoneCoroutine(dialog, null));
            return Unit.INSTANCE;
        }
        case 2: {
            com.bumptech.glide.c_2.n0("\u5386\u53f2\u5df2\u8df3\u8fc7\u66f4\u591a_\u53cd\u601d");
            Function0 fn = dialog.onSecondary;
            if (fn != null) {
                fn.invoke();
            }
            // The coroutine is started only after onSecondary returns, so the callback always runs
            // first.
            kotlinx.coroutines.d0_2.q(androidx.lifecycle.i1_2.f(dialog), null, null, new DismissDelayCoroutine(dialog, null), 3);
            return Unit.INSTANCE;
        }
        case 3: {
            com.bumptech.glide.c_2.n0("\u5386\u53f2\u5df2\u8df3\u8fc7\u66f4\u591a_\u7f16\u8f91");
            // Unlike kind 2, the edit kind runs onPrimary and neither dismisses nor starts a
            // coroutine.
            Function0 fn = dialog.onPrimary;
            if (fn != null) {
                fn.invoke();
            }
            return Unit.INSTANCE;
        }
        default: {
            dialog.dismiss();
            return Unit.INSTANCE;
        }
        }
    }
}
