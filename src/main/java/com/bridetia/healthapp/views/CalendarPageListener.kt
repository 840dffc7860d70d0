package com.bridetia.healthapp.views

import calendar.CalendarView

/** 日历翻到新的一页时回调，用来加载这一页的数据 */
interface CalendarPageListener {
    fun launchCalendarUpdate(c: CalendarView)
}
