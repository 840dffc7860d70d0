package com.bridetia.healthapp.realm.dao

import com.bridetia.healthapp.realm.entity.Goal
import io.realm.kotlin.internal.p2_2
import io.realm.kotlin.types.RealmInstant

/** Skips the stored [goal]'s task of [date] (status 2), and a one-time goal with it (undone by GoalResetTransaction kind 1). */
class GoalDateTransaction(val goal: Goal, val date: RealmInstant) : Function1<p2_2, Unit> {
    override fun invoke(realm: p2_2) {
        val latest = realm.R(goal) ?: return
        latest.tasks.firstOrNull { it.dt == date }?.status = 2
        if (latest.cadence == null || latest.cadence?.type == 0) latest.status = 2
    }
}
