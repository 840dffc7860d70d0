package androidx.activity

import android.text.SpannableStringBuilder
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** Shared helpers: the day's time of an instant, spanned text. */
object b_2 {

    /** The date of [instant] in [timeZone], at [hour]:[minute]:[second]. */
    @JvmStatic
    fun e(instant: Instant, timeZone: TimeZone, hour: Int, minute: Int, second: Int): LocalDateTime =
        LocalDateTime(instant.toLocalDateTime(timeZone).date, LocalTime(hour, minute, second))

    /** Appends [text] to [builder] with [span] over it (starting at [start]). */
    @JvmStatic
    fun v(builder: SpannableStringBuilder, text: CharSequence, span: Any, start: Int, flags: Int): SpannableStringBuilder {
        builder.append(text)
        builder.setSpan(span, start, start + text.length, flags)
        return builder
    }
}
