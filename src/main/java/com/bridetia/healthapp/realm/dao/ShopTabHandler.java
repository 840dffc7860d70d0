/*
 * Serves two unrelated callbacks, and the constructor used picks which. The Goal constructor sets
 * kind 0 with status 3 and expects the transaction scope on invoke. The fragment constructor sets
 * kind 1 with a tab and its position and expects a View. target and mode hold either a Goal and a
 * RealmInstant, or a ShopListFragment and a TabLayout.Tab.
 */
package com.bridetia.healthapp.realm.dao;

import android.view.View;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.google.android.material.tabs.TabLayout;
import com.bridetia.healthapp.realm.entity.Cadence;
import com.bridetia.healthapp.realm.entity.Goal;
import com.bridetia.healthapp.realm.entity.GoalTask;
import com.bridetia.healthapp.ui.fragment.ShopListFragment;

import io.realm.kotlin.internal.p2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import io.realm.kotlin.internal.query.g;
import io.realm.kotlin.query.RealmSingleQuery;
import io.realm.kotlin.types.RealmInstant;

// Kind 0 sets the status of a goal's task for a given dt inside a write; kind 1 selects a shop tab.
public final class ShopTabHandler implements Function1 {
    public final int kind;
    public final Object target;
    public final Object mode;
    public final int index;

    public ShopTabHandler(Goal goal, RealmInstant instant) {
        this.kind = 0;
        this.target = goal;
        this.mode = instant;
        this.index = 3;
    }

    public ShopTabHandler(ShopListFragment fragment, TabLayout.Tab tab, int i) {
        this.kind = 1;
        this.target = fragment;
        this.mode = tab;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                p2_2 realmTransactionScope = (p2_2) obj;
                Goal goal = (Goal) this.target;
                Goal latestGoal = (Goal) realmTransactionScope.R(goal);
                if (latestGoal != null) {
                    // Finds the first task, among the tasks of the object R returned, whose dt
                    // equals the stored instant; find can yield null, and then no task status is
                    // set.
                    GoalTask goalTask = (GoalTask) ((RealmSingleQuery) ((g) d_2.L(latestGoal.getTasks(), "dt == $0",
                            (RealmInstant) this.mode).first()).getB()).find();
                    int index = this.index;
                    if (goalTask != null) {
                        goalTask.setGoalStatus(index);
                    }
                    // Cadence is read from this.goal, not from latestGoal. The goal's own status
                    // is set only when it has no cadence or a cadence with period 0. For example,
                    // period 0 gives status 3, while period 7 leaves the status unchanged.
                    // latestGoal is returned either way.
                    if (goal.getCadence() != null) {
                        Cadence cadence = goal.getCadence();
                        if (cadence == null || cadence.getPeriod() != 0) {
                            return latestGoal;
                        }
                    }
                    latestGoal.setStatus(index);
                } else {
                    latestGoal = null;
                }
                return latestGoal;
            }
            default: {
                View view = (View) obj;
                ShopListFragment fragment = (ShopListFragment) this.target;
                fragment.getTabBinding().tabLayout.selectTab((TabLayout.Tab) this.mode, true);
                int i = this.index;
                // Indices 0 to 3 each send a fixed label to c_2.n0; any other index still selects
                // the tab but sends nothing.
                switch (i) {
                    case 0:
                        c_2.n0("商店_装扮");
                        break;
                    case 1:
                        c_2.n0("商店_装修");
                        break;
                    case 2:
                        c_2.n0("商店_车票");
                        break;
                    case 3:
                        c_2.n0("商店_食物");
                        break;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
