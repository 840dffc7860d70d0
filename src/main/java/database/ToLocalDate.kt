package database

import datetime.DateTime
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** The day of this moment, read in UTC (the zone the app stores its dates in). */
fun Instant.toLocalDate(): LocalDate = toLocalDateTime(TimeZone.UTC).date

/** The day of [moment], read in UTC. */
@JvmName("toLocalDateOf")
fun toLocalDate(moment: DateTime): LocalDate = moment.toLocalDate()
