package com.bridetia.healthapp.dialog

import checks.ContextChecks
import com.bridetia.healthapp.manager.AnalyticsStore
import com.bridetia.healthapp.realm.dao.GoalScheduler
import com.bridetia.healthapp.realm.entity.Goal
import kotlinx.coroutines.CoroutineScope

class SaveGoalTaskLambda(private val dialog: GoalTaskHistoryMoreDialog) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val mutex = GoalScheduler.lock
        mutex.prepare()
        val task = dialog.task
        if (ContextChecks.isValid(task)) {
            val objectType = Goal::class
            val obj = androidx.work.g0_2.g0(task, objectType)
            val goal = obj as Goal
            GoalScheduler.saveTask(goal, task)
        }
        val analyticsStore = AnalyticsStore.getInstance()
        analyticsStore.refresh()
        com.bumptech.glide.d_2.E(scope) { dismissDialog(dialog) }
    }
}
