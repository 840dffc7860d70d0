package com.bridetia.healthapp.manager

import androidx.lifecycle.MutableLiveData
import app.data.RealmConfigs
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.workers.GoalAlarmScheduler
import util.AppContext

/** Goal reminders: re-plans the alarms after goals change and tells the screens which goals were created or deleted. */
class ReminderManager {
    val createdGoals = MutableLiveData<Goal>()
    val deletedGoals = MutableLiveData<Goal>()

    fun refreshAlarms() {
        val scheduler = GoalAlarmScheduler(AppContext.get())
        scheduler.cancelAllAlarms()
        RealmConfigs.getRealm().query(Goal::class, "is_reminder_on == \$0", true).find().forEach {
            scheduler.scheduleGoalAlarm(it, true)
        }
    }

    companion object {
        private val instance by lazy { ReminderManager() }

        @JvmStatic
        fun alarmManager(): ReminderManager = instance
    }
}
