package com.bridetia.healthapp.manager

/** Where the user came from when a paid screen is opened, kept for the purchase events. */
class TrackingManager private constructor() {
    var source: String? = null

    companion object {
        private val instance = TrackingManager()

        @JvmStatic
        fun getInstance(): TrackingManager = instance
    }
}
