package com.bridetia.healthapp

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper [stepMs] at a time, with a short real pause for background work, until [done] holds or [tries] steps have passed. */
fun idleUntil(tries: Int = 100, stepMs: Long = 50, done: () -> Boolean) {
    for (i in 0 until tries) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
        if (done()) return
        Thread.sleep(10)
    }
}

/** As [idleUntil], until [get] gives a value, which it returns (null when none came). */
fun <T> waitFor(tries: Int = 100, stepMs: Long = 50, get: () -> T?): T? {
    var value: T? = null
    idleUntil(tries, stepMs) { get().also { value = it } != null }
    return value
}
