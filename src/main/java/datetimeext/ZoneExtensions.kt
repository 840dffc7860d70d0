package datetimeext

import datetime.TimeZoneId
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** Time zone helpers the shrinker gave this name. */
object ZoneExtensions {
    /** [instant] as the wall-clock time of the system's current zone. */
    @JvmStatic
    fun fromInstant(zones: TimeZoneId.Companion, instant: Instant): LocalDateTime =
        instant.toLocalDateTime(TimeZone.currentSystemDefault())
}
