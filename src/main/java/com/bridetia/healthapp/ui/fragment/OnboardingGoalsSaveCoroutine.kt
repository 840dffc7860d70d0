/*
 * Stores onboarding goal entries as goals, writing each one in its own blocking Realm transaction.
 */
package com.bridetia.healthapp.ui.fragment

import app.data.RealmConfigs
import app.features.createGoalFromEntry
import com.bridetia.healthapp.realm.dao.GoalTaskOperator
import com.bridetia.healthapp.resource.entry.GoalEntry

fun onboardingGoalsSave(
    data: List<GoalEntry>,
    suggestionGoalsFragment: OnboardingSuggestionGoalsFragment
) {
    // Each goal is stamped with the current time plus index seconds, so the third entry is at
    // least 2000 ms later than the first and creation order follows list order.
    data.forEachIndexed { index, goal ->
        // 保证顺序，增量
        val goalNew = createGoalFromEntry(
            suggestionGoalsFragment.requireContext(),
            goal,
            System.currentTimeMillis() + (1000 * index),
        )
        RealmConfigs.getRealm().writeBlocking(GoalTaskOperator(goalNew, 3))
    }
}
