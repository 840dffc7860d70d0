package com.bridetia.core.common.ext

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

/*
 * 应用把本地墙上时间按 UTC 存成 Instant（"本地时刻"）。
 */

/** 时刻在系统时区里的本地时间 */
fun TimeZone.Companion.localDateTimeOf(instant: Instant): LocalDateTime =
    instant.toLocalDateTime(currentSystemDefault())

/** 时刻在 [zone] 里的那一天的 hour:minute:second */
fun Instant.atTime(zone: TimeZone, hour: Int, minute: Int, second: Int): LocalDateTime =
    LocalDateTime(toLocalDateTime(zone).date, kotlinx.datetime.LocalTime(hour, minute, second))

/** 当前的本地时刻 */
fun currentInstant(): Instant = TimeZone.localDateTimeOf(Clock.System.now()).toInstant(TimeZone.UTC)

/** 今天 hour:minute:second 的本地时刻 */
fun instantAt(hour: Int, minute: Int, second: Int): Instant =
    Clock.System.now().atTime(TimeZone.currentSystemDefault(), hour, minute, second).toInstant(TimeZone.UTC)
