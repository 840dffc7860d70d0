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
    if (!coroutineScope.isActive) return
    // clear the existing header views and notify the removed header row
    val headerAdapter = activity.getHeaderAdapter()
    if (headerAdapter.E()) {
        headerAdapter.j.removeAllViews()
        val sticky = if (headerAdapter.D()) -1 else 0
        if (sticky != -1) {
            headerAdapter.g(sticky)
        }
    }
    val values = moodValue?.getValues()

    if (moodValue != null && values != null) {
        activity.getMoodAdapter().J(values)
        activity.getMoodAdapter().f = false
        val adapter = activity.getHeaderAdapter()
        val rootView = ((activity.moodBinding.value) as LayoutGoalHistoryMoodBinding).root
        val li = adapter.j
        // replace the first header view if there is one, otherwise add the mood header
        if (li != null && li.childCount > 0) {
            adapter.j.removeViewAt(0)
            adapter.j.addView(rootView, 0)
        } else {
            adapter.v(rootView, 0, 1)
        }
    } else {
        activity.getMoodAdapter().f = true
        activity.getMoodAdapter().J(ArrayList())
    }
    activity.getHeaderAdapter().J(list)
}
