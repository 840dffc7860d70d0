/*
 * Wraps, as a suspend lambda over a CoroutineScope, a 300 ms wait followed by dismissing the given
 * GoalTaskSkippedDialog; the completion argument is ignored.
 */
package com.bridetia.healthapp.dialog

import kotlinx.coroutines.delay

private suspend fun GoalTaskSkippedDialog.dismissDelayed() {
    delay(300L)
    this.dismiss()
}

class DismissDelayCoroutine(
    private val dialog: GoalTaskSkippedDialog,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        dialog.dismissDelayed()
    }
}
