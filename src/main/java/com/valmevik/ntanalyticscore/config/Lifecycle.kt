package com.valmevik.ntanalyticscore.config

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.valmevik.ntanalyticscore.AnalyticsSdk
import com.valmevik.ntanalyticscore.data.ReportBehavior
import com.valmevik.ntanalyticscore.utils.TimeUtils

/** Reports the app coming to the front (open) and going to the back (back). */
internal object Lifecycle {
    private var started = 0
    private var openTime = 0L

    fun registerActivityLifecycle() {
        AnalyticsSdk.app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                if (started++ == 0) {
                    openTime = TimeUtils.getAnalysisTime()
                    if (AnalyticsSdk.isInit) AnalyticsSdk.appTrackCus(ReportBehavior.OPEN, openTime, openTime)
                }
            }

            override fun onActivityStopped(activity: Activity) {
                if (--started == 0 && AnalyticsSdk.isInit) AnalyticsSdk.appTrackCus(ReportBehavior.BACK, openTime)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
