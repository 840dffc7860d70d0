package com.bridetia.healthapp

import com.bridetia.healthapp.ui.activity.WelcomeActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Runs the start (README): `mvn -q test -Dtest=AppStartTest` prints each screen on the way. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun firstRunReachesWelcome() {
        val shown = AppStart.run(screens = 2)
        assertTrue(shown.map { it.javaClass.simpleName }.toString(), shown.last() is WelcomeActivity)
    }
}
