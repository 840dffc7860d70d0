/*
 * Runs the steps that save an edited goal, all reading state from the passed activity. A call on
 * the realm object receives an ActionDispatchFunction that shares a flag, and that flag then
 * decides whether the addGoal task completes. Journey task counts are recounted when the goal
 * moved, and an alarm is scheduled. An analytics event is posted next. goalEditFinishJob is handed
 * to d_2.E last.
 */
package com.bridetia.healthapp.ui.activity

import app.data.RealmConfigs
import com.bumptech.glide.d_2
import com.bridetia.core.component.dialog.ActionDispatchFunction
import com.bridetia.healthapp.manager.AnalyticsStore
import com.bridetia.healthapp.realm.dao.DailyTaskRepository
import com.bridetia.healthapp.realm.dao.JourneyTaskCounter
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class GoalEditSaveCoroutine(
    private val activity: GoalEditActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Shared with ActionDispatchFunction and read only after the realm call returns, so that
        // call must set it first.
        val isNewTask = Ref.BooleanRef()

        RealmConfigs.getRealm().M(ActionDispatchFunction(activity, 15, isNewTask))

        if (isNewTask.element) {
            DailyTaskRepository.getInstance().completeTask("addGoal")
        }

        // Keys are compared null-safely: if both journeys are null nothing is recounted; if one is
        // null only the other is recounted.
        if (activity.previousJourney?.primaryKey != activity.journey?.primaryKey) {
            activity.previousJourney?.let {
                JourneyTaskCounter.instance()
                JourneyTaskCounter.recount(it)
            }
            activity.journey?.let {
                JourneyTaskCounter.instance()
                JourneyTaskCounter.recount(it)
            }
        }

        // Equivalent to not read-only or repeat enabled; e.g. read-only with repeat off skips the
        // alarm and timestamp.
        if (!activity.isReadOnly() || (activity.isReadOnly() && activity.isRepeatEnabled())) {
            AnalyticsStore.getInstance().recordTimestamp()

            activity.backPressHandler.value.scheduleGoalAlarm(activity.goal, true)
        }

        // Exactly one of goalCreated, goalMoved or goalUpdated is posted, checked in that order,
        // so a new goal never counts as moved.
        if (activity.isReadOnly()) {
            activity.goal.repeatEnabled = activity.isRepeatEnabled()
            if (activity.isNewGoal()) {
                AnalyticsStore.getInstance().goalCreated.postValue(activity.goal)
            } else {
                if (activity.previousJourney?.primaryKey != activity.journey?.primaryKey) {
                    AnalyticsStore.getInstance().goalMoved.postValue(activity.goal)
                } else {
                    AnalyticsStore.getInstance().goalUpdated.postValue(activity.goal)
                }
            }
        }

        // Passed the same scope this coroutine received, after every save step above.
        d_2.E(scope) { goalEditFinishJob(activity) }
    }
}
