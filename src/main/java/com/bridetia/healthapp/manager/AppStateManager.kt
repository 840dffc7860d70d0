package com.bridetia.healthapp.manager

import androidx.lifecycle.MutableLiveData

/** App-wide screen state: the cat changed, the home tab to show, home data to reload. */
class AppStateManager {
    /** The user's cat changed. */
    val petChangedLiveData = MutableLiveData<Int>()

    /** The home tab to switch to. */
    val tabSwitchLiveData = MutableLiveData<Int>()

    val selectedTab: MutableLiveData<Int> get() = tabSwitchLiveData

    /** Asks the home page to reload today's goal tasks. */
    fun recordTimestamp() = AnalyticsStore.getInstance().recordTimestamp()

    companion object {
        @get:JvmName("instanceValue")
        val instance: AppStateManager by lazy { AppStateManager() }

        @JvmStatic
        fun getInstance(): AppStateManager = instance
    }
}
