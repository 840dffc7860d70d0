package app.common

import kotlinx.datetime.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

/**
 * The app keeps days as wall-clock times stored in UTC: "today at 09:00" is the local date of now
 * with 09:00 attached, read as a UTC instant. Goals, tasks and alarms all compare against these.
 */
object ActivityStack2 {

    /** Today's local date (system zone) at [hour]:[minute]:[second], as a UTC instant. */
    @JvmStatic
    fun todayAt(hour: Int, minute: Int, second: Int): Instant =
        LocalDateTime(today(), LocalTime(hour, minute, second)).toInstant(TimeZone.UTC)

    /** Today's local date moved by the given years, months and days. */
    @JvmStatic
    fun shiftedDate(years: Int, months: Int, days: Int): LocalDate =
        today().plus(DatePeriod(years, months, days))

    private fun today(): LocalDate = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
}
