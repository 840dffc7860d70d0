/*
 * Finalizes the goal being created: passes a GoalCreateClickListener with code 7 to realm.M,
 * records a timestamp, schedules the goal's alarm, logs an event with the goal, and marks the
 * addGoal daily task complete. Only after these steps is clearAndFinish handed to d_2.E with the
 * given scope.
 */
package com.bridetia.healthapp.ui.activity

import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bridetia.healthapp.manager.AnalyticsStore
import com.bridetia.healthapp.realm.dao.DailyTaskRepository
import com.bridetia.healthapp.workers.GoalAlarmScheduler
import kotlinx.coroutines.CoroutineScope
import app.data.RealmConfigs

internal fun saveGoal(scope: CoroutineScope, activity: GoalCreateActivity) {
    val realm = RealmConfigs.getRealm()
    realm.M(GoalCreateClickListener(activity, 7))
    AnalyticsStore.getInstance().recordTimestamp()
    (activity.extraLazy.value as GoalAlarmScheduler).scheduleGoalAlarm(activity.goal, true)
    c_2.k0("\u521b\u5efa\u4fdd\u5b58", activity.goal)
    DailyTaskRepository.getInstance().completeTask("addGoal")
    d_2.E(scope) { clearAndFinish(activity) }
}
