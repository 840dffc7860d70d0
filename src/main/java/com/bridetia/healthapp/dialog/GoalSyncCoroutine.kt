/*
 * Rebuilds selectedGoals from the given entries, marking each entry synced if a goal with the same
 * id exists. It then refreshes the adapter, posts a layout runnable and updates the confirm
 * button.
 */
package com.bridetia.healthapp.dialog

import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.resource.entry.GoalEntry

suspend fun JourneyGoalSuggestDialog.syncGoals(data: List<GoalEntry>) {
    selectedGoals.clear()
    for (goal in data) {
        var syncedGoal: Goal? = null
        var i = 0
        // Linear scan where the first id match wins; if goals is empty, every entry ends unsynced.
        while (i < goals.size) {
            val candidate = goals[i]
            if (candidate.id == goal.id) {
                syncedGoal = candidate
                break
            }
            i++
        }
        goal.isSynced = syncedGoal != null
        selectedGoals.add(goal)
    }
    adapter.setList(selectedGoals)
    binding.recyclerView.post(
        JourneyGoalLayoutRunnable(
            this,
            1
        )
    )
    updateConfirmButton()
}
