package com.bridetia.healthapp.dialog

import kotlinx.coroutines.delay

class DelayedDismissCoroutine2(private val dialog: GoalTaskMoreDialog) {
    suspend fun invoke() {
        delay(300)
        dialog.dismissImmediately()
    }
}
