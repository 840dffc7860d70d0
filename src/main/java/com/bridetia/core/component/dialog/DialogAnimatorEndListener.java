/*
 * An animator listener that runs its callback when an animation ends. Both kind branches invoke
 * the callback, so kind does not change behaviour. On Android a cancelled animator also reports
 * its end, so the callback runs after a cancel too.
 */
package com.bridetia.core.component.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.functions.Function0;

public final class DialogAnimatorEndListener extends AnimatorListenerAdapter {
    public DialogAnimatorEndListener(int kind, Function0 callback) {
        super();
        this.kind = kind;
        this.callback = callback;
    }

    public final int kind;

    public final Function0 callback;
    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0:
                callback.invoke();
                break;
            default:
                callback.invoke();
                break;

        }
    }
}
