package com.bridetia.healthapp.ui.activity

import calendar.CalendarView
import kotlinx.coroutines.CoroutineScope

/** A profile calendar page came into view: reload the mood marks of the page shown. */
class CalendarUpdateTask(val calendar: CalendarView, val activity: ProfileActivity, val continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.loadCalendarData()
    }
}
