/*
 * Deferred actions on one goal task in HomeFragment. The constructor's parameter order sets the
 * type. (position, fragment, task) gives type 0, which taps the task row's complete button.
 * (fragment, task, position) gives type 1, which runs HomeGoalTaskUpdater.
 */
package com.bridetia.healthapp.ui.fragment;

import android.view.View;

import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.realm.entity.GoalTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeGoalTaskAction2 implements Function0<Unit> {
    public final int type;
    /**
     * The adapter index captured when the action was created. Type 0 checks it again before
     * acting.
     */
    public final int position;
    public final HomeFragment fragment;
    public final GoalTask goalTask;

    public HomeGoalTaskAction2(int i, HomeFragment homeFragment, GoalTask goalTask) {
        this.type = 0;
        this.position = i;
        this.fragment = homeFragment;
        this.goalTask = goalTask;
    }

    public HomeGoalTaskAction2(HomeFragment homeFragment, GoalTask goalTask, int i) {
        this.type = 1;
        this.fragment = homeFragment;
        this.goalTask = goalTask;
        this.position = i;
    }

    @Override
    public final Unit invoke() {
        switch (this.type) {
            case 0:
                return invoke$lambda$0(this.fragment, this.goalTask, this.position);
            default:
                return invoke$lambda$1(this.goalTask, this.fragment, this.position);
        }
    }

    private static final Unit invoke$lambda$0(HomeFragment homeFragment, GoalTask goalTask, int position) {
        // Only click when the task is still at the expected position
        if (position == homeFragment.getGoalTaskAdapter().getData().indexOf(goalTask)) {
            // getViewByPosition yields null when that row has no bound view, and in that case
            // nothing is clicked.
            View view = homeFragment.getGoalTaskAdapter().getViewByPosition(position, ViewIds.btnComplete);
            if (view != null) {
                // performClick runs the button's own click listener, so completion follows the
                // same path as a real tap.
                view.performClick();
            }
        }
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$1(GoalTask goalTask, HomeFragment homeFragment, int position) {
        // Passes the same task and position on unchanged.
        new HomeGoalTaskUpdater(homeFragment, goalTask, position).invoke();
        return Unit.INSTANCE;
    }
}
