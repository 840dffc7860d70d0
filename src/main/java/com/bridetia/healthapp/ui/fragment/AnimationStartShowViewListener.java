/*
 * Makes a stored view visible when an animation it listens to starts, and does nothing on cancel,
 * end or repeat for any variant. Because the view is shown at the start and not the end, it stays
 * visible for the whole run of the animation.
 */
package com.bridetia.healthapp.ui.fragment;

import android.view.View;

public final class AnimationStartShowViewListener implements android.animation.Animator.AnimatorListener {
    /**
     * Chooses a switch branch, but in onAnimationStart the values 0, 1 and every other value all
     * lead to the same setVisibility(VISIBLE) call.
     */
    public final int variant;
    /**
     * The view to reveal; it may be null, and then starting the animation changes nothing.
     */
    public final View view;

    public AnimationStartShowViewListener(View view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    private final void ignoreFirstCancel(android.animation.Animator animator) {
    }

    private final void ignoreFirstEnd(android.animation.Animator animator) {
    }

    private final void ignoreFirstRepeat(android.animation.Animator animator) {
    }

    private final void ignoreSecondCancel(android.animation.Animator animator) {
    }

    private final void ignoreSecondEnd(android.animation.Animator animator) {
    }

    private final void ignoreSecondRepeat(android.animation.Animator animator) {
    }

    private final void ignoreThirdCancel(android.animation.Animator animator) {
    }

    private final void ignoreThirdEnd(android.animation.Animator animator) {
    }

    private final void ignoreThirdRepeat(android.animation.Animator animator) {
    }

    @Override
    public final void onAnimationCancel(android.animation.Animator animator) {
        // No branch acts for any variant, so a cancelled animation leaves the view as it was
        // (visible once the start callback has run).
        switch (this.variant) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onAnimationEnd(android.animation.Animator animator) {
        switch (this.variant) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(android.animation.Animator animator) {
        switch (this.variant) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onAnimationStart(android.animation.Animator animator) {
        // Each branch copies the view into a local and null-checks it before setting VISIBLE. A
        // second start, such as a restarted animator, just sets VISIBLE again.
        switch (this.variant) {
            case 0:
                View view = this.view;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                    break;
                }
                break;
            case 1:
                View view2 = this.view;
                if (view2 != null) {
                    view2.setVisibility(View.VISIBLE);
                    break;
                }
                break;
            default:
                View view3 = this.view;
                if (view3 != null) {
                    view3.setVisibility(View.VISIBLE);
                    break;
                }
                break;
        }
    }
}
