/*
 * Waits one second, then clears the splash activity's keepOnScreen flag; cancellation during the
 * wait leaves the flag set.
 */
package com.bridetia.healthapp.ui.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SplashDelayCoroutine(
    private val activity: SplashActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000)
        activity.keepOnScreen = false
    }
}
