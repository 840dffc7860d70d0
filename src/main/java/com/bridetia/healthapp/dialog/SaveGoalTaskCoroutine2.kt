package com.bridetia.healthapp.dialog

import androidx.work.g0_2
import checks.ContextChecks.isValid
import com.bumptech.glide.d_2
import com.bridetia.healthapp.manager.AnalyticsStore
import com.bridetia.healthapp.realm.dao.GoalResetTransaction
import com.bridetia.healthapp.realm.dao.GoalScheduler
import com.bridetia.healthapp.realm.entity.Goal
import app.data.RealmConfigs
import kotlinx.coroutines.CoroutineScope

/**
 * Resets the goal of the skipped task, records the skip and dismisses the dialog.
 */
internal suspend fun GoalTaskSkippedDialog.saveGoalTaskCoroutine(scope: CoroutineScope) {
    val task = mTask
    if (isValid(task)) {
        val goal = g0_2.g0(task, Goal::class) as Goal
        RealmConfigs.getRealm().M(GoalResetTransaction(1, goal, task))
    }
    AnalyticsStore.getInstance().recordTimestamp()
    d_2.E(scope) {

        dismiss()
    }
}

class SaveGoalTaskCoroutine2(
    private val dialog: GoalTaskSkippedDialog,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        dialog.saveGoalTaskCoroutine(scope)
    }
}
