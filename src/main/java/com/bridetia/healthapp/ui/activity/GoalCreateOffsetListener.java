/*
 * Drives the goal-create header from app bar collapse. The scrolled distance, as a fraction of 12
 * dp passed through normalize and toProgress, sets the motion layout progress. The animation view
 * and hint stay visible (0, View.VISIBLE) under 136 dp of collapse and become gone (8, View.GONE)
 * from there on. A null app bar makes the callback do nothing.
 */
package com.bridetia.healthapp.ui.activity;

import com.google.android.material.appbar.AppBarLayout;
import com.bridetia.healthapp.databinding.ActivityGoalCreateBinding;

import util.DensityUtil;
import numeric.ViewBindings;

public final class GoalCreateOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final GoalCreateActivity activity;

    public GoalCreateOffsetListener(GoalCreateActivity goalCreateActivity) {
        this.activity = goalCreateActivity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (appBarLayout == null) {
            return;
        }
        ((ActivityGoalCreateBinding) this.activity.getBinding()).motionLayout.setProgress(ViewBindings.toProgress(ViewBindings.normalize(Math.abs(verticalOffset) / DensityUtil.dpToPx(12.0f))));
        ((ActivityGoalCreateBinding) this.activity.getBinding()).lav.setVisibility(Math.abs(verticalOffset) < DensityUtil.dpToPxInt(136) ? 0 : 8);
        ((ActivityGoalCreateBinding) this.activity.getBinding()).flHint.setVisibility(Math.abs(verticalOffset) < DensityUtil.dpToPxInt(136) ? 0 : 8);
    }
}
