/*
 * A Runnable for the goal-suggested screen. Variant 0 sets the padding of the llLock layout, and
 * any other variant only clears the adapter's animating flag.
 */
package com.bridetia.healthapp.ui.fragment;

import android.view.View;

import com.bridetia.healthapp.databinding.FragmentGoalSuggestedBinding;

import util.DensityUtil;

public final class GoalSuggestedPaddingUpdater implements Runnable {
    public final int variant;
    public final GoalSuggestedFragment fragment;

    public GoalSuggestedPaddingUpdater(GoalSuggestedFragment goalSuggestedFragment, int variant) {
        this.variant = variant;
        this.fragment = goalSuggestedFragment;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                GoalSuggestedFragment goalSuggestedFragment = this.fragment;
                View root = ((FragmentGoalSuggestedBinding) goalSuggestedFragment.getBinding()).llLock;
                // Left and right padding are each 34 dp in pixels and top padding is 0. Bottom
                // padding is the g0_2.E value for rootView plus 86 dp. At 3x density, for example,
                // a value of 48 plus 258 px gives 306 px.
                int w = DensityUtil.dpToPx(34);
                int w2 = DensityUtil.dpToPx(34);
                int bottomInset = androidx.work.g0_2.E(((FragmentGoalSuggestedBinding) goalSuggestedFragment.getBinding()).rootView);
                int w3 = DensityUtil.dpToPx(86);
                root.setPadding(w, 0, w2, bottomInset + w3);
                break;
            default:
                this.fragment.getAdapter().animating = false;
                break;
        }
    }
}
