package com.bridetia.healthapp.manager

/** Remembers where the user opened the VIP screen from (the order's from_path). */
class TrackManager {
    class TrackInfo {
        @JvmField var source: String = ""
        val value: String get() = source
    }

    private val info = TrackInfo()

    fun trackInfo() = info

    fun current() = info

    fun get() = info

    companion object {
        @JvmField
        val instance = TrackManager()

        @JvmField
        val defaultFactory = instance
    }
}
