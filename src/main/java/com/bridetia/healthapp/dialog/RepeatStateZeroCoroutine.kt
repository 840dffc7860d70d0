/*
 * Applies status 0 to the dialog's goal through GoalMoreDialog.applyGoalStatus, then gives d_2.E a
 * block that creates DismissDialogCoroutine2. GoalPrimaryActionCoroutine wraps this as a block
 * that takes a scope.
 */
package com.bridetia.healthapp.dialog

import com.bumptech.glide.d_2
import kotlinx.coroutines.CoroutineScope

/**
 * 以状态 0 处理目标，然后启动后续协程
 */
class RepeatStateZeroCoroutine(private val dialog: GoalMoreDialog) {

    suspend fun invoke(scope: CoroutineScope) {
        GoalMoreDialog.applyGoalStatus(dialog, dialog.goal, 0)
        d_2.E(scope) {
            DismissDialogCoroutine2(dialog)
        }
    }
}

/** The goal menu's "restore" (status 0), started from Java as a coroutine block. */
class GoalPrimaryActionCoroutine(
    private val dialog: GoalMoreDialog,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = RepeatStateZeroCoroutine(dialog).invoke(scope)
}
