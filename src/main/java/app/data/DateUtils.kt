/*
 * Converts between kotlinx Instant, LocalDate and Realm's RealmInstant, and formats dates. Labels
 * are "month/day", with a translated prefix added when the date is the day before, the same day or
 * the day after today. Instants are read as UTC calendar dates, while "today" is derived from the
 * current clock using the system time zone.
 */
package app.data

import android.content.Context
import app.common.LanguageUtils
import app.support.AppUtils2 as DateTimeConversions
import com.bridetia.healthapp.R
import io.realm.kotlin.types.RealmInstant as Timestamp
import java.time.Clock
import java.time.format.TextStyle
import kotlinx.datetime.Instant as DateTime
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone as TimeZoneId
import kotlinx.datetime.daysUntil
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toKotlinInstant

object DateUtils {
    /** The user's 24-hour clock setting. */
    val is24Hour: Boolean? by preference.PreferenceDelegate("is24hour", false)


    /**
     * Compares the UTC calendar date of v with today using daysUntil. -1, 0 and 1 select
     * translation_a_100, translation_a_99 and translation_a_98, followed by "M/d" without zero
     * padding. Any other difference, such as 3 days ahead, gives only "M/d".
     */
    @JvmStatic fun formatRelativeDate(context: Context, v: DateTime): String {
        val utc = TimeZoneId.UTC
        val localDateTime = DateTimeConversions.toLocalDateTime(v, utc).toJavaLocalDateTime()
        val localDate = toLocalDate(v)
        val timeZone = TimeZoneId.currentSystemDefault()
        // Today's date: the current instant at midnight in the system zone
        val today = toLocalDate(DateTimeConversions.toInstant(androidx.activity.b_2.e(Clock.systemUTC().instant().toKotlinInstant(), timeZone, 0, 0, 0), utc))

        // Number of days from today to the date (-1 = the day before)
        return when (today.daysUntil(localDate)){
            -1-> context.getString(R.string.translation_a_100) + " " + localDateTime.run { "${monthValue}/${dayOfMonth}"}
            0->context.getString(R.string.translation_a_99) + " "+ localDateTime.run { "${monthValue}/${dayOfMonth}"}
            1->context.getString(R.string.translation_a_98) + " "+localDateTime.run { "${monthValue}/${dayOfMonth}"}
            else-> localDateTime.run { "${monthValue}/${dayOfMonth}"}
        }
    }
    /**
     * Uses the same labels for a LocalDate, measured from the current date in the system zone. For
     * example, v two days ahead gives 2, which falls to the plain "M/d" branch.
     */
    @JvmStatic fun formatRelativeLocalDate(v: LocalDate, context: Context): String {
        val now = Clock.systemUTC().instant().toKotlinInstant()
        val localDateTime = DateTimeConversions.toLocalDateTime(now, TimeZoneId.currentSystemDefault())
        val comparison = localDateTime.date.daysUntil(v)
        val localDate = v.toJavaLocalDate()

        return when (comparison){
            -1-> context.getString(R.string.translation_a_100) + " " +  localDate.run { "${monthValue}/${dayOfMonth}"}
            0->context.getString(R.string.translation_a_99) + " " + localDate.run { "${monthValue}/${dayOfMonth}"}
            1->context.getString(R.string.translation_a_98) + " "+localDate.run { "$monthValue/${dayOfMonth}"}
            else-> localDate.run { "$monthValue/${dayOfMonth}"}
        }
    }
    /**
     * True when v is today or later, using the same "today" as formatRelativeDate.
     */
    @JvmStatic fun isTodayOrLater(v: LocalDate): Boolean {
        val timeZone = TimeZoneId.currentSystemDefault()
        val localDate = toLocalDate(DateTimeConversions.toInstant(androidx.activity.b_2.e(Clock.systemUTC().instant().toKotlinInstant(), timeZone, 0, 0, 0), TimeZoneId.UTC))
        return v.compareTo(localDate) >= 0
    }

    /**
     * Returns "Y/M/D" for the UTC date, without zero padding.
     */
    @JvmStatic fun formatDate(v: DateTime): String {
        val localDateTime = DateTimeConversions.toLocalDateTime(v, TimeZoneId.UTC).toJavaLocalDateTime()
        return localDateTime.run { "$year/${monthValue}/${dayOfMonth}"}
    }

    /**
     * Uses the short month name in the app's locale from LanguageUtils, then the day and year.
     */
    @JvmStatic fun formatDateLong(x: LocalDate, context: Context) = x.toJavaLocalDate().run { "${month.getDisplayName(TextStyle.SHORT, LanguageUtils.getAppLocale(context))} $dayOfMonth, $year" }

    /**
     * Seconds that are zero or more pass through unchanged. For negative seconds, one second is
     * moved into the nanosecond part: seconds -5 with nanos 200 become fromEpochSeconds(-6,
     * 1000200), and toRealmInstant maps that back to (-5, 200).
     */
    @JvmStatic fun toInstant(v: Timestamp): DateTime {
        val seconds = v.epochSeconds
        val nanos = v.nanosecondsOfSecond
        return if (seconds >= 0L) {
            DateTime.fromEpochSeconds(seconds, nanos.toLong())
        } else {
            DateTime.fromEpochSeconds(seconds - 1L, 1000000L + nanos)
        }
    }

    @JvmStatic fun fromRealmInstant(v: Timestamp): DateTime = toInstant(v)
    @JvmStatic fun toInstant2(v: Timestamp): DateTime = toInstant(v)
    @JvmStatic fun toDate(v: Timestamp): DateTime = toInstant(v)

    /**
     * Takes the calendar date in UTC, not in the device zone.
     */
    @JvmStatic fun toLocalDate(v: DateTime): LocalDate {
        return DateTimeConversions.toLocalDateTime(v, TimeZoneId.UTC).date
    }

    /**
     * Mirrors toInstant: negative seconds gain one and nanos lose 1000000, so a value made by
     * toInstant converts back to the original pair.
     */
    @JvmStatic fun toRealmInstant(v: DateTime): Timestamp {
        val epochSecond = v.epochSeconds
        val nano = v.nanosecondsOfSecond
        return if (epochSecond >= 0L) {
            Timestamp.from(epochSecond, nano)
        } else {
            Timestamp.from(epochSecond + 1L, nano - 1000000)
        }
    }

    @JvmStatic fun toTimestamp(v: DateTime): Timestamp = toRealmInstant(v)
}
