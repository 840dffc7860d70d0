package com.bumptech.glide

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Coroutine launching under the names the screens' continuations use ([d_2.D], [d_2.E]). */
object CoroutineUtils {
    /** Launches [block] in [scope]. */
    @JvmStatic
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = d_2.D(scope, block)
}

/** Launches [block] on the main thread. */
fun CoroutineScope.E(block: suspend CoroutineScope.() -> Unit): Job = d_2.E(this, block)
