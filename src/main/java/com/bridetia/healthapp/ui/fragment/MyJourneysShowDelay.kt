/*
 * Invoking MyJourneysShowDelay suspends 100 ms without blocking the thread, then makes the
 * fragment's create button visible.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.View
import kotlinx.coroutines.delay

suspend fun MyJourneysFragment.MyJourneysShowDelay() {
}

class MyJourneysShowDelay(private val fragment: MyJourneysFragment) {
    suspend operator fun invoke() {
        delay(100)
        fragment.binding.createButton.visibility = View.VISIBLE
    }
}
