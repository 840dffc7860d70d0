package pa

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import memory.TrackingAllocator

/** Helpers the shrinker merged: the value allocator of a realm write (e) and an instant's local time (c). */
object d_2 {
    @JvmStatic
    fun e(): TrackingAllocator = TrackingAllocator()

    /** [instant] in the system's time zone. */
    @JvmStatic
    fun c(zones: TimeZone.Companion, instant: Instant): LocalDateTime = instant.toLocalDateTime(zones.currentSystemDefault())
}
