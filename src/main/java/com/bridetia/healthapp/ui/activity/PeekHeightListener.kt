package com.bridetia.healthapp.ui.activity

import app.data.DateUtils
import kotlinx.datetime.Instant

/** The goal creator's date-and-time dialog result: start date, reminder switch and time of day. */
class PeekHeightListener(val activity: GoalCreateActivity, val kind: Int) : (Instant?, Boolean, Instant?) -> Unit {
    override fun invoke(date: Instant?, reminderOn: Boolean, time: Instant?) {
        if (date != null) activity.goal.startDate = DateUtils.toRealmInstant(date)
        activity.goal.reminderEnabled = reminderOn
        activity.goal.scheduleTime = time?.let { DateUtils.toRealmInstant(it) }
        activity.refreshDateTime()
    }
}
