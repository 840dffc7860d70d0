/*
 * Completes the goal behind a history menu's task and then closes that menu, and offers two
 * coroutine bodies the menu can run. completeGoal asks the scheduler to complete the goal and
 * completes a daily task only when that returns true. It always records a timestamp, and reports
 * the task when it checks as completed. The final dismissal receives the scheduler's boolean.
 */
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
    // getInstance() must not return null here; the !! turns a null into a NullPointerException
    // before anything is completed or recorded.
    val result = GoalScheduler.getInstance()!!.completeGoalOf(currentDialog.task)
    if (result) {
        DailyTaskRepository.getInstance().completeTask("completeGoal")
    }
    AnalyticsStore.getInstance().recordTimestamp()
    if (ContextChecks.isCompleted(currentDialog.task)) {
        c_2.k0(
            "标记为已完成",
            androidx.work.g0_2.g0(currentDialog.task, Goal::class)
        )
    }
    d_2.E(this) { currentDialog.dismissWithCoin(result) }
}

/** The history menu's "mark as done" (Java starts it as a coroutine block). */
class HistoryCompleteGoalCoroutine(
    private val dialog: GoalTaskHistoryMoreDialog,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.completeGoal(dialog)
}

/** The history menu's "reflection": the reflection screen opens, then the menu goes. */
class HistoryReflectionCoroutine(
    private val dialog: GoalTaskHistoryMoreDialog,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // delay suspends without blocking the thread; if the scope is cancelled during the wait,
        // dismiss never runs.
        kotlinx.coroutines.delay(300L)
        dialog.dismiss()
    }
}
