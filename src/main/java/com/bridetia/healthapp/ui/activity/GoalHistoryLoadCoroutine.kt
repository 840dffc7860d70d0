/*
 * Builds a live goal history: two Realm query flows are merged, and each combined emission goes to
 * GoalHistoryDateCoroutine.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.entity.Reflection
import app.data.RealmConfigs
import kotlinx.coroutines.flow.collectLatest

/**
 * Combines the goal and reflection query flows and collects the combined result.
 */
suspend fun GoalHistoryActivity.loadGoalHistory() {
    // Excludes goals whose goal_status equals 1, with the value bound through the $0 placeholder.
    val goalsFlow = RealmConfigs.getRealm().query(Goal::class, "goal_status != $0", 1).asFlow()
    val reflectionsFlow = RealmConfigs.getRealm().query(Reflection::class, "TRUEPREDICATE").asFlow()
    val combinedFlow = kotlinx.coroutines.flow.combine(goalsFlow, reflectionsFlow, BlankStringCoroutine())

    // collectLatest drops unfinished handling when a newer pair arrives.
    combinedFlow.collectLatest(GoalHistoryDateCoroutine(this))
}
