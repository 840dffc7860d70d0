/*
 * Applies status 1 to the dialog's goal through GoalMoreDialog.applyGoalStatus, then closes the
 * dialog by passing DismissDialogCoroutine3 to d_2.E. GoalSecondaryActionCoroutine wraps this as a
 * block that takes a scope.
 */
package com.bridetia.healthapp.dialog

import com.bumptech.glide.d_2
import kotlinx.coroutines.CoroutineScope

/**
 * 以状态 1 处理目标后关闭对话框的协程
 */
class RepeatStateOneCoroutine(private val dialog: GoalMoreDialog) {

    suspend fun invoke(scope: CoroutineScope) {
        GoalMoreDialog.applyGoalStatus(dialog, dialog.goal, 1)
        d_2.E(scope) {
            DismissDialogCoroutine3(dialog).invoke()
        }
    }
}

/** The goal menu's "archive" (status 1), started from Java as a coroutine block. */
class GoalSecondaryActionCoroutine(
    private val dialog: GoalMoreDialog,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = RepeatStateOneCoroutine(dialog).invoke(scope)
}
