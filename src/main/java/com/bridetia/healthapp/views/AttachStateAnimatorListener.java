/*
 * Stops an ObjectAnimator once the view it animates leaves the window. The listener is registered
 * on that view, and on detach it unregisters itself and cancels the animator.
 */
package com.bridetia.healthapp.views;

import android.animation.ObjectAnimator;
import android.view.View;

public final class AttachStateAnimatorListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final View view;
    public final ObjectAnimator animator;

    public AttachStateAnimatorListener(View view, ObjectAnimator animator, int kind) {
        this.kind = kind;
        this.view = view;
        this.animator = animator;
    }

    @Override
    public void onViewAttachedToWindow(View view) {}

    @Override
    public void onViewDetachedFromWindow(View view) {
        // Both branches do the same thing, so kind has no effect on the outcome.
        switch (kind) {
            case 0:
                this.view.removeOnAttachStateChangeListener(this);
                this.animator.cancel();
                break;
            default:
                this.view.removeOnAttachStateChangeListener(this);
                this.animator.cancel();
                break;
        }
    }
}
