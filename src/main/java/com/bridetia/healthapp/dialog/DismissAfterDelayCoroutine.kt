/*
 * Suspends for 300 ms, then dismisses a GoalTaskCompletedMoreDialog. The class wraps that call as
 * a suspend lambda that takes a CoroutineScope.
 */
package com.bridetia.healthapp.dialog

import kotlinx.coroutines.delay

/** 延迟 300ms 后关闭弹窗。 */
suspend fun GoalTaskCompletedMoreDialog.dismissAfterDelayCoroutine() {
    delay(300)
    dismiss()
}

/**
 * completion is accepted but never stored, and invoke ignores its scope and only delegates to the
 * extension function.
 */
class DismissAfterDelayCoroutine(
    private val dialog: GoalTaskCompletedMoreDialog,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        dialog.dismissAfterDelayCoroutine()
    }
}
