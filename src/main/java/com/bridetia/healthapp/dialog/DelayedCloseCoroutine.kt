/*
 * Suspends 300 ms, then calls dismissImmediately on the given GoalTaskMoreDialog.
 */
package com.bridetia.healthapp.dialog

import kotlinx.coroutines.delay

class DelayedCloseCoroutine(private val dialog: GoalTaskMoreDialog) {
    suspend fun invoke() {
        delay(300)
        dialog.dismissImmediately()
    }
}
