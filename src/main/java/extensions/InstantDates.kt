package extensions

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** The day this instant falls on in [zone]. */
fun Instant.toLocalDate(zone: TimeZone): LocalDate = toLocalDateTime(zone).date
