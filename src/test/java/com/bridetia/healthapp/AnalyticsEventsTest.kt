package com.bridetia.healthapp

import android.os.Looper
import com.bridetia.healthapp.ui.activity.VipActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.time.Duration

/**
 * Job 16 (Analytics) from the app's own start: HealthApplication sets up the event SDK on the params' server URL;
 * opening a screen queues its page-view event, which is sent to the stand-in analytics server.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsEventsTest {

    @Test
    fun pageViewOfAnOpenedScreenReachesTheAnalyticsServer() {
        val server = StandInServer.start()
        Robolectric.buildActivity(VipActivity::class.java).setup()
        fun pageViews() = server.analyticsReceived().filter { it.get("path").asString.endsWith("/sync") }
            .flatMap { it.getAsJsonObject("body").getAsJsonArray("data") }.map { it.asJsonObject }
            .filter { it.get("#event_name")?.asString == "page_view" }
            .map { it.getAsJsonObject("properties").get("page_name").asString }
        for (i in 0 until 200) {
            if ("VIP" in pageViews()) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertTrue("VIP" in pageViews())
    }
}
