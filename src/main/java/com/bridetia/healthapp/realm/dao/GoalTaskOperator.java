/*
 * Performs one of four goal operations in the given scope, chosen by kind. It can append a task
 * built from the goal, pass the goal to c_2.p (returning that call's result or not), or remove the
 * object R finds for it. Results differ per kind: a Boolean or null, a Goal, Unit or null, and
 * Unit.
 */
package com.bridetia.healthapp.realm.dao;

import com.bumptech.glide.c_2;
import com.bridetia.healthapp.realm.entity.Goal;
import com.bridetia.healthapp.realm.entity.GoalTask;
import com.bridetia.healthapp.ui.fragment.OnboardingSuggestionGoalsFragment;

import io.realm.kotlin.internal.p2_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;
import app.support.AppUtils2;

// Kind 0 adds a new task to the goal, 1 stores the goal and returns it, 2 deletes it, any other kind stores it.
public final class GoalTaskOperator implements Function1 {
    public final int kind;
    public final Goal goal;

    public GoalTaskOperator(Goal goal, int kind) {
        this.kind = kind;
        this.goal = goal;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result = null;
        Goal goal = this.goal;
        int kind = this.kind;
        p2_2 realmTransactionScope = (p2_2) obj;
        switch (kind) {
            case 0: {
                Goal latestGoal = (Goal) realmTransactionScope.R(goal);
                if (latestGoal != null) {
                    // A null task list leaves result null, the same as a missing goal.
                    List tasks = latestGoal.getTasks();
                    if (tasks != null) {
                        // The task is built from this.goal as passed in, not from the object R
                        // returned, and it takes this.goal's primary key.
                        GoalTask goalTask = AppUtils2.toGoalTask(goal);
                        goalTask.setPrimaryKey(goal.getPrimaryKey());
                        result = tasks.add(goalTask);
                    }
                }
                return result;
            }
            case 1: {
                // Loads the fragment's static property array before writing
                KProperty[] properties = OnboardingSuggestionGoalsFragment.properties;
                return (Goal) c_2.p(realmTransactionScope, goal);
            }
            case 2: {
                KProperty[] properties = OnboardingSuggestionGoalsFragment.properties;
                Goal latestGoal = (Goal) realmTransactionScope.R(goal);
                if (latestGoal != null) {
                    // Q receives R's result; when R finds nothing, null is returned and Q is not
                    // called.
                    realmTransactionScope.Q(latestGoal);
                    result = Unit.INSTANCE;
                }
                return result;
            }
            default: {
                c_2.p(realmTransactionScope, goal);
                return Unit.INSTANCE;
            }
        }
    }
}
