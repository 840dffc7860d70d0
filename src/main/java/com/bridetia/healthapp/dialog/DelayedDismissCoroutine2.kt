/*
 * Coroutine body that waits 300 ms and then calls dismissImmediately on its GoalTaskMoreDialog.
 */
package com.bridetia.healthapp.dialog

import kotlinx.coroutines.delay

class DelayedDismissCoroutine2(private val dialog: GoalTaskMoreDialog) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(dialog: GoalTaskMoreDialog, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(dialog)

    /**
     * The scope is unused, so both invoke forms run the same delay and dismissal.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend fun invoke() {
        delay(300)
        dialog.dismissImmediately()
    }
}
