/*
 * Closes the goal history dialog and, before closing, may fire the first-completion event. The
 * event fires only when the host is GoalHistoryActivity, the coin animation is requested, and the
 * task's date converts to the same instant as a value built from the current UTC clock and the
 * system zone.
 */
package com.bridetia.healthapp.dialog

import app.data.DateUtils
import app.support.AppUtils2
import com.bridetia.healthapp.manager.GoalEventNotifier
import com.bridetia.healthapp.ui.activity.GoalHistoryActivity
import datetime.DateTime
import datetime.TimeZoneId
import java.time.Clock

fun GoalTaskHistoryMoreDialog.dismissWithCoin(showCoinAnim: Boolean) {
    val host = context
    if (host is GoalHistoryActivity && showCoinAnim) {
        val completedTime = DateUtils.toInstant(task.date)
        val zone = TimeZoneId.systemDefault()
        val todayStart = androidx.activity.b_2.e(
            DateTime(Clock.systemUTC().instant()), zone, 0, 0, 0
        )
        if (completedTime == AppUtils2.toInstant2(
                todayStart,
                TimeZoneId.UTC
            )
        ) {
            GoalEventNotifier.factory.getGoalEventNotifier()
            GoalEventNotifier.onSameGoalFirstCompleted()
        }
    }
    // This runs whether or not the event fired, so the coin flag only decides the notification.
    dismiss()
}
