/*
 * Bumps one completion counter on the CatlyDay that the scope's R returns for the stored day, with
 * kind choosing between the goal and reflection counters. It hands back the count read before the
 * increment.
 */
package com.bridetia.healthapp.realm.dao;

import com.bridetia.healthapp.realm.entity.CatlyDay;

import io.realm.kotlin.internal.p2_2;

import kotlin.jvm.functions.Function1;

// Increments one of the day's counters and returns its previous value, or null when the day is gone.
public final class DayCounterIncrementer implements Function1 {
    /**
     * 0 selects goal_completed_count; every other value selects reflection_completed_count.
     */
    public final int kind;
    public final CatlyDay day;

    public DayCounterIncrementer(CatlyDay catlyDay, int kind) {
        this.kind = kind;
        this.day = catlyDay;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer result;
        int kind = this.kind;
        p2_2 realmTransactionScope = (p2_2) obj;
        switch (kind) {
            case 0: {
                CatlyDay catlyDay = (CatlyDay) realmTransactionScope.R(this.day);
                if (catlyDay != null) {
                    // Example: a stored count of 2 is written back as 3 and the Integer 2 is
                    // returned, so a result of 0 means this was the first completion.
                    int count = catlyDay.getGoal_completed_count();
                    catlyDay.setGoal_completed_count(count + 1);
                    result = count;
                } else {
                    result = null;
                }
                return result;
            }
            default: {
                CatlyDay catlyDay = (CatlyDay) realmTransactionScope.R(this.day);
                if (catlyDay != null) {
                    int count = catlyDay.getReflection_completed_count();
                    catlyDay.setReflection_completed_count(count + 1);
                    result = count;
                } else {
                    result = null;
                }
                return result;
            }
        }
    }
}
