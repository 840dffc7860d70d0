package com.necer.painter

import android.graphics.Canvas
import android.graphics.RectF
import java.time.LocalDate

/** 日历格子的绘制 */
interface CalendarPainter {
    /** 今天 */
    fun onDrawToday(canvas: Canvas, rectF: RectF, localDate: LocalDate, checkedDateList: List<LocalDate>)

    /** 当前月（周）里的日期 */
    fun onDrawCurrentMonthOrWeek(canvas: Canvas, rectF: RectF, localDate: LocalDate, checkedDateList: List<LocalDate>)

    /** 月视图里上月、下月的日期 */
    fun onDrawLastOrNextMonth(canvas: Canvas, rectF: RectF, localDate: LocalDate, checkedDateList: List<LocalDate>)

    /** 可选区间以外的日期 */
    fun onDrawDisableDate(canvas: Canvas, rectF: RectF, localDate: LocalDate)
}
