/*
 * Opens GoalEditActivity for the stored goal from the home fragment, putting the goal's primary
 * key as a hex string under object_id. Both variants run identical code.
 */
package com.bridetia.healthapp.ui.fragment;

import android.content.Intent;

import com.bridetia.healthapp.realm.entity.Goal;
import com.bridetia.healthapp.ui.activity.GoalEditActivity;

import app.media.FlexHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenGoalEditAction implements Function0 {
    public final int variant;
    public final HomeFragment fragment;
    /**
     * The primary key is read when invoke runs, not at construction, so the goal must still give a
     * key at click time.
     */
    public final Goal goal;

    public OpenGoalEditAction(HomeFragment homeFragment, Goal goal, int variant) {
        this.variant = variant;
        this.fragment = homeFragment;
        this.goal = goal;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                FlexHelper flexHelper = HomeFragment.companion;
                Intent intent = new Intent(this.fragment.getActivity(), (Class<?>) GoalEditActivity.class);
                // The receiving activity gets the key as text under object_id, so it has to
                // convert the hex form back to look the goal up.
                intent.putExtra("object_id", this.goal.getPrimaryKey().toHexString());
                this.fragment.startActivity(intent);
                return Unit.INSTANCE;
            default:
                FlexHelper flexHelper2 = HomeFragment.companion;
                Intent intent2 = new Intent(this.fragment.getActivity(), (Class<?>) GoalEditActivity.class);
                intent2.putExtra("object_id", this.goal.getPrimaryKey().toHexString());
                this.fragment.startActivity(intent2);
                return Unit.INSTANCE;
        }
    }
}
