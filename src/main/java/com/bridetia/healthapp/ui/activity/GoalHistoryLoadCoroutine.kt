package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.entity.Reflection
import app.data.RealmConfigs

/**
 * Combines the goal and reflection query flows and collects the combined result.
 */
suspend fun GoalHistoryActivity.loadGoalHistory() {
    val goalsFlow = RealmConfigs.getRealm().query(Goal::class, "goal_status != $0", 1).f(null)
    val reflectionsFlow = RealmConfigs.getRealm().query(Reflection::class, "TRUEPREDICATE").f(null)
    val combinedFlow = kotlinx.coroutines.flow.t_2(goalsFlow, reflectionsFlow, BlankStringCoroutine())

    kotlinx.coroutines.flow.l_2.d(combinedFlow, GoalHistoryDateCoroutine(this))
}
