package datetime

import kotlin.math.sign
import kotlinx.datetime.LocalDate

object DateComparison {
    /** -1, 0 or 1 as [a] is before, on or after [b]. */
    @JvmStatic
    fun compare(a: LocalDate, b: LocalDate): Int = a.compareTo(b).sign
}
