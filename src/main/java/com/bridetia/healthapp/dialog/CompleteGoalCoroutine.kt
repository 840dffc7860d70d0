package com.bridetia.healthapp.dialog

import checks.ContextChecks
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bridetia.healthapp.manager.AnalyticsStore
import com.bridetia.healthapp.realm.dao.DailyTaskRepository
import com.bridetia.healthapp.realm.dao.GoalScheduler
import com.bridetia.healthapp.realm.entity.Goal
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.completeGoal(dialog: GoalTaskHistoryMoreDialog) {
    val currentDialog = dialog
    val result = GoalScheduler.completeGoalOf(currentDialog.task)
    if (result) {
        DailyTaskRepository.getInstance().onEvent("completeGoal")
    }
    AnalyticsStore.getInstance().trackGoalComplete()
    if (ContextChecks.isCompleted(currentDialog.task)) {
        c_2.k0(
            "标记为已完成",
            androidx.work.g0_2.g0(currentDialog.task, Goal::class)
        )
    }
    d_2.E(this) { currentDialog.dismissCoin(result) }
}
