package cn.nt.lib.analytics

import android.app.Application
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import com.valmevik.ntanalyticscore.AnalyticsSdk
import com.valmevik.ntanalyticscore.config.AnalyticsInitConfig
import com.valmevik.ntanalyticscore.data.ChannelConfig
import com.valmevik.ntanalyticscore.data.ReportBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.StandInServer

/** An analytics event goes through the app's analytics SDK to the stand-in report server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NTAnalyticsTest {

    @Test
    fun eventReachesReportServer() {
        val server = StandInServer.start()
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv", MMKVLogLevel.LevelNone)
        NTAnalytics.preInit(app)
        var ok = false
        val config = AnalyticsInitConfig("standin-zt-appid", "standin-zt-appkey", ChannelConfig.GOOGLE, userId = "10000001", baseUrl = server.url() + "zt")
        NTAnalytics.init(false, config, { ok = true }, {})
        assertTrue(ok)

        AnalyticsSdk.appTrackCus(ReportBehavior.OPEN, cacheEnable = false)

        val deadline = System.currentTimeMillis() + 10_000
        var report = server.analyticsReceived().firstOrNull { "/golang/report/" in it.get("path").asString && it.getAsJsonObject("body").get("behavior").asString == "open" }
        while (report == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            report = server.analyticsReceived().firstOrNull { "/golang/report/" in it.get("path").asString && it.getAsJsonObject("body").get("behavior").asString == "open" }
        }
        val body = report!!.getAsJsonObject("body")
        assertEquals("open", body.get("behavior").asString)
        assertEquals(NTAnalytics.getZt(), body.get("zt").asString)
    }
}
