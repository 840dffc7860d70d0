package com.necer.enumeration

/** 日期变化的来源 */
enum class DateChangeBehavior { INITIALIZE, API, CLICK, PAGE, CLICK_PAGE }
