package com.necer.listener

import com.necer.enumeration.DateChangeBehavior
import java.time.LocalDate
import java.time.Month

/** 翻页或选中日期变化：当前页的年、月，选中的日期（没有时为 null），变化来源 */
fun interface OnCalendarChangedListener {
    fun onCalendarChange(year: Int, month: Month, localDate: LocalDate?, behavior: DateChangeBehavior?)
}
