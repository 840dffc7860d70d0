/*
 * Waits 300 ms in the given coroutine scope, then dismisses the journey detail dialog.
 */
package com.bridetia.healthapp.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedDismissLambda(private val dialog: JourneyDetailMoreDialog) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(300L)
        dialog.dismiss()
    }
}
