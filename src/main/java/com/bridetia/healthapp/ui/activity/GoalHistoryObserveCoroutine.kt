package com.bridetia.healthapp.ui.activity

import kotlinx.coroutines.CoroutineScope

/** Follows the stored goals and reflections and reloads the selected day's history on each change. */
class GoalHistoryObserveCoroutine(private val activity: GoalHistoryActivity, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.loadGoalHistory()
}
