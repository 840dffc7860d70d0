/*
 * Refreshes the goal history screen's mood header and history rows inside a coroutine. It stops at
 * once if the scope is no longer active. Otherwise it clears the header adapter's header views and
 * then fills the mood adapter. The mood binding is inserted only when mood values exist. The
 * header adapter always receives the history list last.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.databinding.LayoutGoalHistoryMoodBinding
import com.bridetia.healthapp.entity.HistoryEntity
import com.bridetia.healthapp.realm.entity.MoodModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal suspend fun GoalHistoryActivity.GoalHistoryMoodUpdateCoroutine(
    coroutineScope: CoroutineScope,
    activity: GoalHistoryActivity,
    moodValue: MoodModel?,
    list: List<HistoryEntity>
) {
    // A cancelled scope leaves the adapters untouched.
    if (!coroutineScope.isActive) return
    // clear the existing header views and notify the removed header row
    val headerAdapter = activity.getHeaderAdapter()
    if (headerAdapter.hasHeaderLayout()) {
        headerAdapter.headerLayout?.removeAllViews()
        // Position 0 is notified as removed only when no empty view is showing; with an empty view
        // the sentinel -1 skips the notification.
        val sticky = if (headerAdapter.hasEmptyView()) -1 else 0
        if (sticky != -1) {
            headerAdapter.notifyItemRemoved(sticky)
        }
    }
    val values = moodValue?.values

    // Both the model and its values must be non-null; a model with null values is treated the same
    // as no model.
    if (moodValue != null && values != null) {
        activity.getMoodAdapter().setList(values)
        activity.getMoodAdapter().isUseEmpty = false
        val adapter = activity.getHeaderAdapter()
        // The cast fails if the lazy binding holds any other binding type.
        val rootView = ((activity.moodBinding.value) as LayoutGoalHistoryMoodBinding).root
        val li = adapter.headerLayout
        // replace the first header view if there is one, otherwise add the mood header
        if (li != null && li.childCount > 0) {
            li.removeViewAt(0)
            li.addView(rootView, 0)
        } else {
            adapter.addHeaderView(rootView, 0, 1)
        }
    } else {
        // The empty view is turned on before the list is cleared, so the mood section shows it
        // instead of nothing.
        activity.getMoodAdapter().isUseEmpty = true
        activity.getMoodAdapter().setList(ArrayList())
    }
    // This runs on both branches, so history rows update even when there is no mood data.
    activity.getHeaderAdapter().setList(list)
}
