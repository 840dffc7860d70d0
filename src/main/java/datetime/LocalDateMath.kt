package datetime

import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.daysUntil
import kotlinx.datetime.plus

/** Calendar arithmetic on dates (kotlinx-datetime's, under the shrinker's name). */
object LocalDateMath {
    @JvmStatic fun daysUntil(from: LocalDate, to: LocalDate): Int = from.daysUntil(to)

    @JvmStatic fun plus(date: LocalDate, period: DatePeriod): LocalDate = date.plus(period)
}
