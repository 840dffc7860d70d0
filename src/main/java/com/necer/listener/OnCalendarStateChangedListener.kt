package com.necer.listener

import com.necer.enumeration.CalendarState

/** 周/月状态切换 */
fun interface OnCalendarStateChangedListener {
    fun onCalendarStateChange(state: CalendarState)
}
