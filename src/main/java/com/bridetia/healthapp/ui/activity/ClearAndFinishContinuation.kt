/*
 * Signals goal creation to GoalEventNotifier, then finishes the creating activity.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.manager.GoalEventNotifier

internal suspend fun clearAndFinish(activity: GoalCreateActivity) {
    GoalEventNotifier.onGoalCreated()
    activity.finish()
}
