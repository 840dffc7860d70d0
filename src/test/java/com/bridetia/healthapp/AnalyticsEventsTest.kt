package com.bridetia.healthapp

import cn.nt.lib.analytics.NTAnalytics
import com.bridetia.healthapp.ui.activity.VipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/**
 * Analytics from the app's own start: HealthApplication sets up the event SDK on the params' server URL;
 * opening a screen queues its page-view event, which is sent to the stand-in analytics server named, with the
 * device id (zt) as its distinct id and super property.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsEventsTest {

    @Test
    fun pageViewOfAnOpenedScreenReachesTheAnalyticsServer() {
        val server = StandInServer.start()
        Robolectric.buildActivity(VipActivity::class.java).setup()
        fun events() = server.analyticsReceived().filter { it.get("path").asString.endsWith("/sync") }
            .flatMap { it.getAsJsonObject("body").getAsJsonArray("data") }.map { it.asJsonObject }
            .filter { it.get("#type").asString == "track" }
        // this start's page view: the device id (zt) the app sets is its super property and its distinct id
        fun vipView() = events().firstOrNull { it.get("#event_name")?.asString == "page_view" && it.getAsJsonObject("properties").let { p ->
            p.get("page_name").asString == "VIP" && p.get("zt")?.asString == NTAnalytics.getZt() } }
        waitFor(200) { vipView() }
        assertEquals(NTAnalytics.getZt(), vipView()!!.get("#distinct_id").asString)
        assertTrue(events().all { it.has("#event_name") })
    }
}
