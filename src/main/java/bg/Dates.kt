package bg

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.toKotlinInstant

/** The kotlinx instant of a java.time one. */
fun v_2(instant: java.time.Instant): Instant = instant.toKotlinInstant()

object d0_2 {
    /** The system's time zone. */
    @JvmStatic
    fun a(): TimeZone = TimeZone.currentSystemDefault()
}

object y_2 {
    /** Days from [from] to [to]. */
    @JvmStatic
    fun a(from: LocalDate, to: LocalDate): Int = from.daysUntil(to)
}
