/*
 * Completes the task's goal through GoalScheduler, records a timestamp and, for a valid task,
 * passes a label and the task as a Goal onward. The returned showCoinAnim flag reaches
 * goalCoinCheckCoroutine inside a lambda sent along with scope. The class wraps all of this as a
 * suspend lambda.
 */
package com.bridetia.healthapp.dialog

import com.bridetia.healthapp.manager.AnalyticsStore
import com.bridetia.healthapp.realm.dao.GoalScheduler
import com.bridetia.healthapp.realm.entity.Goal
import kotlinx.coroutines.CoroutineScope
import checks.ContextChecks.isValid

/** 标记目标为已完成，随后检查金币动画并关闭弹窗。 */
fun GoalTaskSkippedDialog.markGoalDoneCoroutine(scope: CoroutineScope) {
    // The !! throws a NullPointerException if getInstance returns null.
    val showCoinAnim = GoalScheduler.getInstance()!!.completeGoalOf(task)
    AnalyticsStore.getInstance().recordTimestamp()
    if (isValid(task)) {
        com.bumptech.glide.c_2.k0("标记为已完成", androidx.work.g0_2.g0(task, Goal::class) as Goal)
    }
    com.bumptech.glide.d_2.E(scope) { goalCoinCheckCoroutine(showCoinAnim) }
}

class MarkGoalDoneCoroutine(
    private val dialog: GoalTaskSkippedDialog,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        dialog.markGoalDoneCoroutine(scope)
    }
}
