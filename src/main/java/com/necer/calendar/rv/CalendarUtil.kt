package com.necer.calendar.rv

import com.necer.calendar.NViewPager
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters

/** 日历的日期计算 */
object CalendarUtil {
    /** firstDayOfWeek 取值：周一开始 */
    const val MONDAY = 301

    /** monthDateMode 取值：每月固定六行 */
    const val SIX_LINE = 1

    /** 点击日期所属的日历 */
    fun getCalendar(pager: NViewPager): NViewPager? = pager

    /** 每周第一天 */
    fun weekStart(firstDayOfWeek: Int): DayOfWeek = if (firstDayOfWeek == MONDAY) DayOfWeek.MONDAY else DayOfWeek.SUNDAY

    /** [date] 所在周的 7 天 */
    fun weekDates(date: LocalDate, firstDayOfWeek: Int): List<LocalDate> {
        val start = date.with(TemporalAdjusters.previousOrSame(weekStart(firstDayOfWeek)))
        return (0 until 7).map { start.plusDays(it.toLong()) }
    }

    /** [date] 所在月的月视图日期：从首日所在周的第一天开始，整行补齐到月末（六行模式固定 42 天） */
    fun monthDates(date: LocalDate, firstDayOfWeek: Int, monthDateMode: Int): List<LocalDate> {
        val start = date.withDayOfMonth(1).with(TemporalAdjusters.previousOrSame(weekStart(firstDayOfWeek)))
        val days = ChronoUnit.DAYS.between(start, date.with(TemporalAdjusters.lastDayOfMonth())) + 1
        val rows = if (monthDateMode == SIX_LINE) 6 else ((days + 6) / 7).toInt()
        return (0 until rows * 7).map { start.plusDays(it.toLong()) }
    }

    /** 两个日期之间相差的月数 */
    fun monthsBetween(from: LocalDate, to: LocalDate): Int =
        ChronoUnit.MONTHS.between(from.withDayOfMonth(1), to.withDayOfMonth(1)).toInt()

    /** 两个日期所在周之间相差的周数 */
    fun weeksBetween(from: LocalDate, to: LocalDate, firstDayOfWeek: Int): Int {
        val start = weekStart(firstDayOfWeek)
        return ChronoUnit.WEEKS.between(
            from.with(TemporalAdjusters.previousOrSame(start)), to.with(TemporalAdjusters.previousOrSame(start))
        ).toInt()
    }
}
