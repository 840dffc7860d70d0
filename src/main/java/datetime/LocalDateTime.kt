package datetime

import kotlinx.datetime.toJavaLocalDateTime

/** A date and time of day: kotlinx-datetime's (the shrinker gave it this name). */
typealias LocalDateTime = kotlinx.datetime.LocalDateTime

/** The java.time date-time it holds. */
val kotlinx.datetime.LocalDateTime.value: java.time.LocalDateTime get() = toJavaLocalDateTime()
