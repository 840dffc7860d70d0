package com.valmevik.ntanalyticscore.config

import com.valmevik.ntanalyticscore.AnalyticsSdk
import com.valmevik.ntanalyticscore.data.CacheHelper
import com.valmevik.ntanalyticscore.data.ReportBehavior
import com.valmevik.ntanalyticscore.data.ReportHelper

/** Keeps a crash event (sent with the next report), then lets the previous handler deal with the crash. */
object CrashHandler {
    private var previous: Thread.UncaughtExceptionHandler? = null
    private var registered = false

    /** Once a process: a second call would make the previous handler chain loop back to this one. */
    fun register() {
        if (registered) return
        registered = true
        previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(CrashExceptionHandler())
    }

    @JvmStatic
    fun onUncaughtException(thread: Thread, throwable: Throwable) {
        try {
            if (AnalyticsSdk.isInit) CacheHelper.saveTrackLogs(mutableListOf(ReportHelper.createTrackLog(ReportBehavior.CRASH)))
        } finally {
            previous?.uncaughtException(thread, throwable)
        }
    }
}
