package com.bridetia.healthapp.realm.dao

import com.bridetia.healthapp.realm.entity.Goal
import io.realm.kotlin.internal.p2_2
import io.realm.kotlin.types.RealmInstant

/** Sets the stored [goal]'s day to [date]. */
class GoalDateTransaction(val goal: Goal, val date: RealmInstant) : Function1<p2_2, Unit> {
    override fun invoke(realm: p2_2) {
        realm.R(goal)?.dt = date
    }
}
