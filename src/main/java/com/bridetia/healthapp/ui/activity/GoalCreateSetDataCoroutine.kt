package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.resource.entry.GoalEntry
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.GoalCreateSetDataCoroutine(
    activity: GoalCreateActivity,
    data: List<GoalEntry>
) {
    val adapter = activity.listAdapterLazy.value
    adapter.setList(data)
}
