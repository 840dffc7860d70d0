/*
 * Joins each of today's daily tasks with the configured task of the same id. Display fields come
 * from the config and state fields from the daily task. The joined entries are sorted by sortOrder
 * and handed to the fragment inside d_2.E.
 */
package com.bridetia.healthapp.ui.fragment

import com.bumptech.glide.d_2
import com.bridetia.healthapp.realm.dao.DailyTaskRepository
import com.bridetia.healthapp.realm.entity.DailyTask
import com.bridetia.healthapp.resource.entry.TaskEntry
import app.repository.HealthConfigRepository
import kotlinx.coroutines.CoroutineScope

fun taskEntryBuildBlock(scope: CoroutineScope, fragment: TaskFragment) {
    val dT = DailyTaskRepository.getTodayTasks()
    val aim = HealthConfigRepository.getInstance()
    val todayTasksCopy = ArrayList<DailyTask>(dT)
    val aimTaskList = aim.getConfig().tasks
    val taskEntryResult = ArrayList<TaskEntry>()
    for (dailyTask in todayTasksCopy) {
        // Daily tasks with no configured task of the same id are left out of the result.
        var aimTask = aimTaskList.firstOrNull { it.taskId == dailyTask.id }
        if (aimTask != null) {
            // The entry keeps the config's sortOrder, which drives the sort below.
            var taskEntry = TaskEntry().apply {
                taskId = aimTask.taskId
                titleZh = aimTask.titleZh
                titleEn = aimTask.titleEn
                iconName = aimTask.iconName
                taskType = aimTask.taskType
                jumpName = aimTask.jumpName
                sortOrder = aimTask.sortOrder
                hidden = dailyTask.isClaimable
                pinned = dailyTask.claimed
                createdAt = dailyTask.dt
            }
            taskEntryResult.add(taskEntry)
        }
    }

    // 按照 sortOrder 升序排列
    if (taskEntryResult.size > 1) {
        // The sort is stable, so equal sortOrder values keep daily-task order. For example, orders
        // 3, 1, 3 become 1, 3, 3.
        taskEntryResult.sortWith { a, b -> a.sortOrder.compareTo(b.sortOrder) }
    }

    d_2.E(scope) { fragment.updateList(taskEntryResult) }
}
