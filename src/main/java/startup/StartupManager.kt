package startup

import app.features.AnalyticsConfig

/** The app's start: once the analytics identity is set, the events' super properties (zt, channel, version...) are set. */
class StartupManager {
    companion object {
        @JvmField
        var instance: StartupManager? = null

        @JvmStatic
        fun getInstance(): StartupManager = instance ?: synchronized(this) { instance ?: StartupManager().also { instance = it } }

        @JvmStatic
        fun start() = AnalyticsConfig.initAnalytics()
    }
}
