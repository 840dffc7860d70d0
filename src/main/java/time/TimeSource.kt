package time

/** Google datatransport's Clock under the shrinker's name. */
fun interface TimeSource {
    fun getTime(): Long
}

object TimeSources {
    /** The wall clock. */
    @JvmField val system = TimeSource { System.currentTimeMillis() }
}
