package com.bridetia.healthapp.manager

/** Tells the screens that show journeys and goals (Home reloads on [AnalyticsStore.launchTimer]) that they changed. */
class SyncService private constructor() {
    fun updateSycnText() {
        AnalyticsStore.getInstance().recordTimestamp()
    }

    companion object {
        private val instance = SyncService()

        @JvmStatic
        fun getInstance(): SyncService = instance
    }
}
