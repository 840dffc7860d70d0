/*
 * Runs for the task history dialog. When ContextChecks accepts the task, a Goal is obtained from
 * g0_2.g0 using the task and the Goal class, and GoalScheduler saves the task under that goal.
 */
package com.bridetia.healthapp.dialog

import checks.ContextChecks
import com.bridetia.healthapp.manager.AnalyticsStore
import com.bridetia.healthapp.realm.dao.GoalScheduler
import com.bridetia.healthapp.realm.entity.Goal
import kotlinx.coroutines.CoroutineScope

class SaveGoalTaskLambda(private val dialog: GoalTaskHistoryMoreDialog) {
    suspend operator fun invoke(scope: CoroutineScope) {
        GoalScheduler.getInstance()
        val task = dialog.task
        // An invalid task skips the save, but the timestamp and the dismissal below still happen.
        if (ContextChecks.isValid(task)) {
            val objectType = Goal::class
            val obj = androidx.work.g0_2.g0(task, objectType)
            val goal = obj as Goal
            GoalScheduler.saveTask(goal, task)
        }
        val analyticsStore = AnalyticsStore.getInstance()
        analyticsStore.recordTimestamp()
        com.bumptech.glide.d_2.E(scope) { dismissDialog(dialog) }
    }
}

/** The history menu's "skip" (Java starts it as a coroutine block). */
class SaveGoalTaskCoroutine(
    private val dialog: GoalTaskHistoryMoreDialog,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is ignored, and each call builds a new SaveGoalTaskLambda.
     */
    override suspend fun invoke(scope: CoroutineScope) = SaveGoalTaskLambda(dialog)(scope)
}
