/*
 * Builds the coroutine body that deletes a goal from the edit screen. It may write to the user
 * realm and rebuild alarms, then recounts the goal's journey and posts the goal to deletedGoals
 * when editing. Finally it closes the activity.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.manager.ReminderManager
import com.bridetia.healthapp.realm.dao.JourneyTaskCounter as JourneyDao
import app.data.RealmConfigs.getRealm as userRealm
import kotlinx.coroutines.CoroutineScope

fun GoalEditDeleteAction(activity: GoalEditActivity): suspend CoroutineScope.() -> Unit = {
    if(!activity.isEditing() && !activity.isNewGoal()
            || activity.isEditing() && activity.isRepeatEnabled() ){
        // && binds before ||, so this runs for a goal that is neither edited nor new, or for an
        // edited goal with repeat on.
        userRealm().writeBlocking(GoalEditClickHandler(activity, 21))
        ReminderManager.alarmManager().refreshAlarms()
    }
    activity.journey?.apply {
        JourneyDao.instance()
        JourneyDao.recount(this)
    }
    if (activity.isEditing()) {
        ReminderManager.alarmManager().deletedGoals.postValue(activity.goal)
    }
    com.bumptech.glide.c_2.k0("删除", activity.goal)
    com.bumptech.glide.d_2.E(this) { activity.finish() }
}
