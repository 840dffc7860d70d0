package com.bridetia.healthapp.realm.dao

import com.bridetia.healthapp.manager.AnalyticsStore

/** Tells the screens showing journeys (Home reloads on [AnalyticsStore.launchTimer]) that a journey's goal was completed. */
class JourneyUtil private constructor() {
    fun notifyJourneyChanged() {
        AnalyticsStore.getInstance().recordTimestamp()
    }

    companion object {
        private val instance = JourneyUtil()

        @JvmStatic
        fun getInstance(): JourneyUtil = instance
    }
}
