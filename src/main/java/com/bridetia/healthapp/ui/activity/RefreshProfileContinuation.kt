/*
 * Reloads the calendar's data before refreshing the profile activity's views.
 */
package com.bridetia.healthapp.ui.activity

import calendar.CalendarView as CalendarHelper

internal suspend fun refreshProfile(iCalendar: CalendarHelper, activity: ProfileActivity) {
    iCalendar.refreshData()
    activity.refreshViews()
}
