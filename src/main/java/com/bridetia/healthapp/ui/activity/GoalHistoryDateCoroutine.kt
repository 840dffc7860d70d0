/*
 * Ignores its text and reloads history for the selected date, skipping when none is set.
 */
package com.bridetia.healthapp.ui.activity

class GoalHistoryDateCoroutine(private val activity: GoalHistoryActivity) : suspend (String) -> Unit {
    override suspend fun invoke(text: String) {
        activity.selectedDate?.let(activity::loadHistory)
    }
}
