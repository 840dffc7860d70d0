package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.realm.entity.Goal
import app.data.RealmConfigs

/**
 * Schedules the alarm again for every unfinished goal whose reminder is on.
 */
fun HomeActivity.rescheduleReminders() {
    // Every matching goal gets a new GoalAlarmScheduler, always with false as the second argument.
    RealmConfigs.getRealm()
        .query(Goal::class, "is_reminder_on == true")
        .c("is_completed == false")
        .e()
        .forEach { goal ->
            com.bridetia.healthapp.workers.GoalAlarmScheduler(this).scheduleGoalAlarm(goal, false)
        }
}
