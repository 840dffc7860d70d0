package datetime

import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate

/** A calendar date: kotlinx-datetime's [LocalDate] (the shrinker gave it this name). */
typealias JourneyHeaderClickListener = LocalDate

/** The java.time date it holds. */
val LocalDate.value: java.time.LocalDate get() = toJavaLocalDate()
