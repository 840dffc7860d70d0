package database

import datetime.DateTime
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toKotlinLocalDate
import kotlinx.datetime.toLocalDateTime
import java.time.ZoneOffset

/** The day of this moment, read in UTC (the zone the app stores its dates in). */
fun Instant.toLocalDate(): LocalDate = toLocalDateTime(TimeZone.UTC).date

/** The day of [moment], read in UTC. */
fun toLocalDate(moment: DateTime): LocalDate = moment.value.atZone(ZoneOffset.UTC).toLocalDate().toKotlinLocalDate()
