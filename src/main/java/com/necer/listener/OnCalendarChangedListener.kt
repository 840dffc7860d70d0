package com.necer.listener

import com.necer.calendar.NViewPager
import com.necer.enumeration.DateChangeBehavior
import java.time.LocalDate

/** 翻页或选中日期变化 */
fun interface OnCalendarChangedListener {
    fun onCalendarChange(calendar: NViewPager, year: Int, month: Int, localDate: LocalDate?, behavior: DateChangeBehavior)
}
