package com.bridetia.healthapp.ui.activity

import app.data.RealmConfigs
import com.bridetia.healthapp.manager.AnalyticsStore
import com.bridetia.healthapp.manager.GoalEventNotifier
import com.bridetia.healthapp.realm.dao.DailyTaskRepository
import com.bridetia.healthapp.workers.GoalAlarmScheduler
import kotlinx.coroutines.CoroutineScope

/** Saves the goal being created (with today's task when it starts today), plans its reminder, hands its key to Home and closes the screen. */
class GoalCreateSaveAction(val activity: GoalCreateActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RealmConfigs.getRealm().writeBlocking { GoalCreateClickListener(activity, 7).invoke(this) }
        (activity.extraLazy.value as GoalAlarmScheduler).scheduleGoalAlarm(activity.goal, true)
        DailyTaskRepository.getInstance().completeTask("addGoal")
        GoalEventNotifier.onGoalCreated()
        AnalyticsStore.getInstance().clickTimer.postValue(activity.goal.primaryKey) // Home adds the new goal's task
        activity.finish()
    }
}
