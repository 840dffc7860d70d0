package datetime

import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate

/** The java.time date it holds. */
val LocalDate.value: java.time.LocalDate get() = toJavaLocalDate()
