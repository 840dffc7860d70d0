package realmutil

import io.realm.kotlin.types.RealmInstant
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atTime
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

/**
 * Dates as the realms keep them: a day's local wall-clock time stored as if it were UTC
 * (today 00:00 here is stored as 00:00 UTC), and conversions between RealmInstant and Instant.
 */
object RealmInstantUtils {
    @JvmStatic
    fun toRealmInstant(instant: Instant): RealmInstant = RealmInstant.from(instant.epochSeconds, instant.nanosecondsOfSecond)

    @JvmStatic
    fun convert(instant: Instant): RealmInstant = toRealmInstant(instant)

    @JvmStatic
    fun toInstant(instant: RealmInstant): Instant = Instant.fromEpochSeconds(instant.epochSeconds, instant.nanosecondsOfSecond)

    /** [dateTime] read in [timeZone]. */
    @JvmStatic
    fun toInstantAt(dateTime: LocalDateTime, timeZone: TimeZone): Instant = dateTime.toInstant(timeZone)

    @JvmStatic
    fun toInstant(dateTime: LocalDateTime, timeZone: TimeZone): Instant = dateTime.toInstant(timeZone)

    /** Today's local date at [hour]:[minute]:[second], stored as UTC. */
    @JvmStatic
    fun of(hour: Int, minute: Int, second: Int): Instant =
        Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date.atTime(hour, minute, second).toInstant(TimeZone.UTC)

    @JvmStatic
    fun timeOfToday(hour: Int, minute: Int, second: Int): Instant = of(hour, minute, second)

    @JvmStatic
    fun todayAt(hour: Int, minute: Int, second: Int): Instant = of(hour, minute, second)

    @JvmStatic
    fun now(): Instant = Clock.System.now()

    /** The local wall-clock time now, stored as UTC. */
    @JvmStatic
    fun localNow(): Instant = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).toInstant(TimeZone.UTC)
}

fun Instant.toRealmInstant(): RealmInstant = RealmInstantUtils.toRealmInstant(this)

fun RealmInstant.toKotlinInstant(): Instant = RealmInstantUtils.toInstant(this)

fun todayAt(hour: Int, minute: Int, second: Int): Instant = RealmInstantUtils.of(hour, minute, second)

/** [instant] as local wall-clock time in the system's time zone. */
fun TimeZone.Companion.localDateTime(instant: Instant): LocalDateTime = instant.toLocalDateTime(currentSystemDefault())
