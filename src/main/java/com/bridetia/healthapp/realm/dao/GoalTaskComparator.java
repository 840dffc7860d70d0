package com.bridetia.healthapp.realm.dao;


import com.bridetia.healthapp.realm.entity.GoalTask;

import java.util.Comparator;

/**
 * Sorts GoalTasks by dt in descending order, so the latest dt comes first.
 */
public final class GoalTaskComparator implements Comparator {
    // Reversed order: the second task's dt is compared with the first's
    @Override
    public final int compare(Object obj, Object obj2) {
        GoalTask goalTask = (GoalTask) obj2;
        GoalTask other = (GoalTask) obj;
        return goalTask.getDt().compareTo(other.getDt());
    }
}
