/*
 * Undoes a completed goal from a GoalTaskCompletedMoreDialog, run as a suspend lambda over a
 * CoroutineScope. When the dialog's goal passes ContextChecks.isValid, a GoalResetTransaction is
 * built around it and handed to the realm, and JourneyTaskCounter is updated. The dialog is then
 * dismissed through d_2.E with this scope. History dialogs also record a timestamp.
 */
package com.bridetia.healthapp.dialog

import androidx.work.g0_2
import checks.ContextChecks
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bridetia.healthapp.manager.AnalyticsStore
import com.bridetia.healthapp.realm.dao.GoalResetTransaction
import com.bridetia.healthapp.realm.dao.GoalScheduler
import com.bridetia.healthapp.realm.dao.JourneyTaskCounter
import com.bridetia.healthapp.realm.entity.Goal
import app.data.RealmConfigs as RealmProvider
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.cancelGoal(dialog: GoalTaskCompletedMoreDialog) {
    GoalScheduler.getInstance()
    val task = dialog.goal
    c_2.s0(false)
    // If the task fails this check, nothing is reset and the counter is left untouched.
    if (ContextChecks.isValid(task)) {
        val goal = g0_2.g0(task, Goal::class) as Goal
        RealmProvider.getRealm().M(GoalResetTransaction(0, goal, task))
        JourneyTaskCounter.update()
    }
    // This reads dialog.goal again after the reset rather than reusing task.
    if (ContextChecks.isValid(dialog.goal)) {
        c_2.k0("撤销完成", g0_2.g0(dialog.goal, Goal::class) as Goal)
    }
    d_2.E(this) {
        dialog.dismiss()
    }
    // The timestamp is recorded only when isHistory is set, after the dismiss call has been
    // issued.
    if (dialog.isHistory) {
        AnalyticsStore.getInstance().recordTimestamp()
    }

}

class GoalCancelCoroutine(
    private val dialog: GoalTaskCompletedMoreDialog,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        scope.cancelGoal(dialog)
    }
}
