/*
 * Closes the goal editor, first firing the goal-created notification only when the goal is new and
 * the screen is not read-only.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.manager.GoalEventNotifier

suspend fun goalEditFinishJob(activity: GoalEditActivity) {
    if (activity.isNewGoal() && !activity.isReadOnly()) {
        val eventNotifier = GoalEventNotifier.factory.goalEventNotifier
        GoalEventNotifier.onGoalCreated()
    }
    activity.finish()
}
