/*
 * Reads pending tasks from the GoalScheduler instance, which must not be null, and passes them to
 * HomeTasksLoadCoroutine through a call taking the given scope.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.realm.dao.GoalScheduler
import kotlinx.coroutines.CoroutineScope

suspend fun HomeFragment.HomeGoalTasksLoadCoroutine(scope: CoroutineScope) {
    val goalTasks = GoalScheduler.getInstance()!!.getPendingTasks()
    com.bumptech.glide.d_2.E(scope) { HomeTasksLoadCoroutine(goalTasks) }
}
