package datetime

import kotlinx.datetime.toKotlinLocalDateTime

/** The kotlinx date-time of a java.time one. */
fun LocalDateTimeValue(value: java.time.LocalDateTime): kotlinx.datetime.LocalDateTime = value.toKotlinLocalDateTime()
