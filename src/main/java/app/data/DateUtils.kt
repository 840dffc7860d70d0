package app.data

import android.content.Context
import app.common.LanguageUtils
import app.support.DateTimeConversions
import com.bridetia.healthapp.R
import datetime.DateComparison
import datetime.DateTime
import datetime.InstantFactory
import datetime.JourneyHeaderClickListener
import datetime.TimeZoneId
import datetime.TimeZoneProvider
import io.realm.kotlin.internal.i1_2
import io.realm.kotlin.types.`RealmInstant$Companion`
import java.time.Clock
import java.time.format.TextStyle
import types.Timestamp

object DateUtils {


    fun formatRelativeDate(context: Context, v: DateTime): String {
        val utc = TimeZoneId.UTC
        val localDateTime = DateTimeConversions.toLocalDateTime(v, utc).value
        val localDate = toLocalDate(v)
        val timeZone = TimeZoneProvider.systemDefault()
        // Today's date: the current instant at midnight in the system zone
        val today = toLocalDate(DateTimeConversions.toInstant(androidx.activity.b_2.e(DateTime(Clock.systemUTC().instant()), timeZone, 0, 0, 0), utc))

        return when (DateComparison.compare(localDate, today)){
            -1-> context.getString(R.string.translation_a_100) + " " + localDateTime.run { "${monthValue}/${dayOfMonth}"}
            0->context.getString(R.string.translation_a_99) + " "+ localDateTime.run { "${monthValue}/${dayOfMonth}"}
            1->context.getString(R.string.translation_a_98) + " "+localDateTime.run { "${monthValue}/${dayOfMonth}"}
            else-> localDateTime.run { "${monthValue}/${dayOfMonth}"}
        }
    }
    fun formatRelativeLocalDate(v: JourneyHeaderClickListener, context: Context): String {
        val now = DateTime(Clock.systemUTC().instant())
        val localDateTime = DateTimeConversions.toLocalDateTime(now, TimeZoneProvider.systemDefault())
        val comparison = DateComparison.compare(v, localDateTime.date())
        val localDate = v.value

        return when (comparison){
            -1-> context.getString(R.string.translation_a_100) + " " +  localDate.run { "${monthValue}/${dayOfMonth}"}
            0->context.getString(R.string.translation_a_99) + " " + localDate.run { "${monthValue}/${dayOfMonth}"}
            1->context.getString(R.string.translation_a_98) + " "+localDate.run { "$monthValue/${dayOfMonth}"}
            else-> localDate.run { "$monthValue/${dayOfMonth}"}
        }
    }
    fun isTodayOrLater(v: JourneyHeaderClickListener): Boolean {
        val timeZone = TimeZoneProvider.systemDefault()
        val localDate = toLocalDate(DateTimeConversions.toInstant(androidx.activity.b_2.e(DateTime(Clock.systemUTC().instant()), timeZone, 0, 0, 0), TimeZoneId.UTC))
        return DateComparison.compare(v, localDate) >= 0
    }

    fun formatDate(v: DateTime): String {
        val localDateTime = DateTimeConversions.toLocalDateTime(v, TimeZoneId.UTC).value
        return localDateTime.run { "$year/${monthValue}/${dayOfMonth}"}
    }

    fun formatDateLong(x: JourneyHeaderClickListener, context: Context) = x.value.run { "${month.getDisplayName(TextStyle.SHORT, LanguageUtils.getAppLocale(context))} $dayOfMonth, $year" }

    fun toInstant(v: Timestamp): DateTime {
        val impl = v as i1_2
        val seconds = impl.a
        val nanos = impl.b
        return if (seconds >= 0L) {
            InstantFactory.fromEpochSeconds(seconds, nanos.toLong())
        } else {
            InstantFactory.fromEpochSeconds(seconds - 1L, 1000000L + nanos)
        }
    }

    fun toLocalDate(v: DateTime): JourneyHeaderClickListener {
        return DateTimeConversions.toLocalDateTime(v, TimeZoneId.UTC).date()
    }

    fun toRealmInstant(v: DateTime): Timestamp {
        val instant = v.value
        val epochSecond = instant.epochSecond
        val nano = instant.nano
        return if (epochSecond >= 0L) {
            `RealmInstant$Companion`.a(nano, epochSecond)
        } else {
            `RealmInstant$Companion`.a(nano - 1000000, epochSecond + 1L)
        }
    }
}
