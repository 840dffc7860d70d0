package com.necer.enumeration

/** 日历展开状态：周视图或月视图 */
enum class CalendarState { WEEK, MONTH }
