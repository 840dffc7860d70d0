/*
 * Builds a Goal from the suggestion entry, stamped with the current time in milliseconds. It then
 * writes the Goal through GoalTaskOperator using writeBlocking, which holds the calling thread
 * until the write ends.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.resource.entry.GoalEntry
import app.data.RealmConfigs as RealmProvider
import app.features.createGoalFromEntry
import com.bridetia.healthapp.realm.dao.GoalTaskOperator

suspend fun OnboardingSuggestionGoalsFragment.SaveSuggestedGoalCoroutine(entry: GoalEntry) {
    val goal: Goal = createGoalFromEntry(requireContext(), entry, System.currentTimeMillis())
    RealmProvider.getRealm().writeBlocking(GoalTaskOperator(goal, 3))
}
