/*
 * Listens to one task's AnimatorSet. When the set ends, the task at the stored position is
 * completed through the fragment's view model, and the set is dropped from the fragment's
 * animators collection.
 */
package com.bridetia.healthapp.ui.fragment;

import android.animation.AnimatorSet;

public final class TaskAnimatorEndListener implements android.animation.Animator.AnimatorListener {
    public final AnimatorSet animatorSet;
    public final TaskFragment fragment;
    /**
     * The index is fixed at construction and used unchanged when the animation ends.
     */
    public final int position;

    public TaskAnimatorEndListener(TaskFragment taskFragment, int position, AnimatorSet animatorSet) {
        this.fragment = taskFragment;
        this.position = position;
        this.animatorSet = animatorSet;
    }

    @Override
    public final void onAnimationCancel(android.animation.Animator animator) {
    }

    @Override
    public final void onAnimationEnd(android.animation.Animator animator) {
        // On Android, cancel() is followed by onAnimationEnd, so a cancelled set still completes
        // its task and is removed.
        this.fragment.getViewModel().completeTask(this.position);
        this.fragment.animators.remove(this.animatorSet);
    }

    @Override
    public final void onAnimationRepeat(android.animation.Animator animator) {
    }

    @Override
    public final void onAnimationStart(android.animation.Animator animator) {
    }
}
