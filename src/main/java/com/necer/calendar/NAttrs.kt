package com.necer.calendar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import app.calendar.res.DrawableRes
import app.calendar.res.StyleableAttrs
import com.necer.calendar.rv.CalendarUtil
import com.necer.enumeration.CalendarState

/** NCalendar 的 xml 属性 */
class NAttrs {
    var firstDayOfWeek = 300
    var monthDateMode = 0
    var animationDuration = 240
    var defaultCalendar = CalendarState.MONTH
    var calendarHeight = 0
    var lastNextMonthClickEnable = true
    var horizontalScrollEnable = true

    var weekBarHeight = 0
    var weekBarTextSize = 0f
    var weekBarTextColor = Color.parseColor("#999999")
    var weekBarCheckedTextColor = Color.parseColor("#333333")
    var weekBarBackgroundColor = Color.TRANSPARENT
    var weekBarTextBold = false
    var showFullWeekName = false
    var showWeekCheckedBackground = false
    var weekCheckedBackgroundRes = DrawableRes.n_bg_checked_default
    var weekShapeOffset = 0f

    /** 日期文字 */
    var textSize = 0f
    var textColor = Color.parseColor("#333333")

    companion object {
        @JvmStatic
        fun from(context: Context, attrs: AttributeSet?): NAttrs {
            val d = context.resources.displayMetrics
            val a = context.obtainStyledAttributes(attrs, StyleableAttrs.NCalendar)
            val n = NAttrs()
            n.firstDayOfWeek = a.getInt(StyleableAttrs.NCalendar_firstDayOfWeek, 300)
            n.monthDateMode = if (a.getBoolean(StyleableAttrs.NCalendar_allMonthSixLine, false)) CalendarUtil.SIX_LINE else 0
            n.animationDuration = a.getInt(StyleableAttrs.NCalendar_animationDuration, 240)
            n.defaultCalendar = if (a.getInt(StyleableAttrs.NCalendar_defaultCalendar, 1) == 0) CalendarState.WEEK else CalendarState.MONTH
            n.calendarHeight = a.getDimensionPixelSize(StyleableAttrs.NCalendar_calendarHeight, (300 * d.density).toInt())
            n.lastNextMonthClickEnable = a.getBoolean(StyleableAttrs.NCalendar_lastNextMonthClickEnable, true)
            n.horizontalScrollEnable = a.getBoolean(StyleableAttrs.NCalendar_horizontalScrollEnable, true)
            n.weekBarHeight = a.getDimensionPixelSize(StyleableAttrs.NCalendar_weekBarHeight, (45 * d.density).toInt())
            n.weekBarTextSize = a.getDimension(StyleableAttrs.NCalendar_weekBarTextSize, 13 * d.scaledDensity)
            n.weekBarTextColor = a.getColor(StyleableAttrs.NCalendar_weekBarTextColor, n.weekBarTextColor)
            n.weekBarCheckedTextColor = a.getColor(StyleableAttrs.NCalendar_weekBarCheckedTextColor, n.weekBarCheckedTextColor)
            n.weekBarBackgroundColor = a.getColor(StyleableAttrs.NCalendar_weekBarBackgroundColor, n.weekBarBackgroundColor)
            n.weekBarTextBold = a.getBoolean(StyleableAttrs.NCalendar_weekBarTextBold, false)
            n.showFullWeekName = a.getBoolean(StyleableAttrs.NCalendar_fullWeekName, false)
            n.showWeekCheckedBackground = a.getBoolean(StyleableAttrs.NCalendar_weekBarEnableCheckedMode, false)
            n.weekCheckedBackgroundRes = a.getResourceId(StyleableAttrs.NCalendar_todayCheckedBackground, n.weekCheckedBackgroundRes)
            n.textSize = a.getDimension(StyleableAttrs.NCalendar_solarTextSize, 16 * d.scaledDensity)
            n.textColor = a.getColor(StyleableAttrs.NCalendar_defaultUnCheckedSolarTextColor, n.textColor)
            a.recycle()
            return n
        }
    }
}
