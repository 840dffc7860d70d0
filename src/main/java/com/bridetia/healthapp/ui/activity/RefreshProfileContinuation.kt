package com.bridetia.healthapp.ui.activity

import calendar.CalendarHelper

internal suspend fun refreshProfile(iCalendar: CalendarHelper, activity: ProfileActivity) {
    iCalendar.clear()
    activity.refreshViews()
}
