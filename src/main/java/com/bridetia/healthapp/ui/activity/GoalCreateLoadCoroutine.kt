/*
 * Picks the data source by isEditing and hands the loaded result, wrapped in a follow-up coroutine
 * object, to d_2.E with the given scope.
 */
package com.bridetia.healthapp.ui.activity

import com.bumptech.glide.d_2
import kotlinx.coroutines.CoroutineScope
import app.repository.GoalRepository

/**
 * Loads the selected goals when editing, otherwise the goal categories.
 */
fun GoalCreateActivity.loadGoalData(scope: CoroutineScope) {
    if (isEditing) {
        // selectedIds is copied into a List for the repository call.
        val goals = GoalRepository.loadGoals((selectedIds).toList())

        d_2.E(scope) { GoalCreateSetDataCoroutine(this@loadGoalData, goals) }
    } else {
        val categoriesWithGoals = GoalRepository.loadGoalCategories(resultGoalList = false)
        d_2.E(scope, GoalCreateTabsCoroutine(this, categoriesWithGoals))
    }
}
