/*
 * Runs one of three UI steps on GoalCreateActivity's binding, chosen by kind: reload and restart
 * the fade text with a translated hint, match the collapsing toolbar's minimum height to the edit
 * area, or hide the undo text.
 */
package com.bridetia.healthapp.ui.activity;

import android.view.View;

import com.bridetia.core.component.views.RoleTextView;
import com.bridetia.healthapp.StringIds;

public final class GoalCreateRunnable implements Runnable {
    public final int kind;
    public final GoalCreateActivity activity;

    public GoalCreateRunnable(GoalCreateActivity goalCreateActivity, int i10) {
        this.kind = i10;
        this.activity = goalCreateActivity;
    }

    @Override
    public final void run() {
        GoalCreateActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                RoleTextView fadeText = activity.getBinding().fadeText;
                String hint = activity.getString(StringIds.translation_a_145);
                int stateIdle = RoleTextView.STATE_IDLE;
                fadeText.prepareChars(hint, null);
                activity.getBinding().fadeText.restart();
                break;
            }
            case 1: {
                // getHeight is 0 until llEdit has been laid out, so running this earlier sets a
                // zero minimum height.
                activity.getBinding().collapsingToolbarLayout.setMinimumHeight(
                        activity.getBinding().llEdit.getHeight());
                break;
            }
            default: {
                activity.getBinding().tvUndo.setVisibility(View.GONE);
                break;
            }
        }

    }
}
