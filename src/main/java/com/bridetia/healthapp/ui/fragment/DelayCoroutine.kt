package com.bridetia.healthapp.ui.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The pause after the first question's options appear, before the page goes on. */
class DelayCoroutine(private val completion: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends for 300 ms; cancelling the scope ends the pause early.
     */
    override suspend fun invoke(scope: CoroutineScope) = delay(300)
}
