/*
 * Puts data into the activity's lazily created adapter; the cast throws unless that adapter is a
 * GoalAdapter2.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.resource.entry.GoalEntry
import kotlinx.coroutines.CoroutineScope
import adapter.GoalAdapter2

internal suspend fun CoroutineScope.GoalCreateSetDataCoroutine(
    activity: GoalCreateActivity,
    data: List<GoalEntry>
) {
    val adapter = activity.listAdapterLazy.value
    (adapter as GoalAdapter2).setList(data)
}
