package com.bridetia.healthapp.views

import calendar.CalendarView

/** 日历选中一页后回调，按这一页的行数调整布局 */
interface CalendarSelectListener {
    fun updateCalendarPadding(c: CalendarView)
}
