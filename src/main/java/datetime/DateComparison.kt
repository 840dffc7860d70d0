package datetime

import kotlinx.datetime.LocalDate

object DateComparison {
    /** java.time's LocalDate order: the year, else month, else day difference (-1 = [a] is the day before [b] in its month). */
    @JvmStatic
    fun compare(a: LocalDate, b: LocalDate): Int = a.compareTo(b)
}
