package realmutil

import android.content.Context
import io.realm.kotlin.types.RealmInstant
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toLocalDateTime
import java.time.format.DateTimeFormatter

/** Conversions between stored realm times, instants and calendar dates (dates are kept in UTC). */
object RealmTimeUtils {
    @JvmStatic fun toInstant(value: RealmInstant): Instant = RealmInstantUtils.toInstant(value)

    @JvmStatic fun toRealmInstant(value: Instant): RealmInstant = RealmInstantUtils.toRealmInstant(value)

    @JvmStatic fun toLocalDate(value: Instant): LocalDate = value.toLocalDateTime(TimeZone.UTC).date

    /** The month and year of [value], e.g. "Dec 2026", in the app's language. */
    @JvmStatic fun formatMonth(context: Context, value: Instant): String =
        toLocalDate(value).toJavaLocalDate()
            .format(DateTimeFormatter.ofPattern("MMM yyyy", context.resources.configuration.locales[0]))
}
