package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.resource.entry.GoalEntry
import app.data.RealmConfigs as RealmProvider
import utils.createGoalFromEntry

suspend fun OnboardingSuggestionGoalsFragment.SaveSuggestedGoalCoroutine(entry: GoalEntry) {
    val goal: Goal = createGoalFromEntry(requireContext(), entry, System.currentTimeMillis())
    RealmProvider.getRealm().executeTransaction { it.insertOrUpdate(goal) }
}
