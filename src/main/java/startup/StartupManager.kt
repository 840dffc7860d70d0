package startup

import com.bridetia.healthapp.manager.AnalyticsStore

/** The app's start: once the analytics identity is set, the launch is recorded (the analytics store's launch timer). */
class StartupManager {
    companion object {
        @JvmField
        var instance: StartupManager? = null

        @JvmStatic
        fun getInstance(): StartupManager = instance ?: synchronized(this) { instance ?: StartupManager().also { instance = it } }

        @JvmStatic
        fun start() = AnalyticsStore.getInstance().recordTimestamp()
    }
}
