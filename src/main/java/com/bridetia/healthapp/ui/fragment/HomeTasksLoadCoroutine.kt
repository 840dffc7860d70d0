package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.realm.entity.GoalTask
import com.bridetia.healthapp.ui.activity.HomeActivity
import datetime.toDateTime
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import sorting.SortComparator

suspend fun HomeFragment.HomeTasksLoadCoroutine(goalTasks: MutableList<GoalTask>) {
    val userTimezone = TimeZone.currentSystemDefault()
    val userTime = androidx.activity.b_2.e(Clock.System.now(), userTimezone, 0, 0, 0)
    dateHolder.register(userTime.toDateTime(TimeZone.UTC))
    goalTasks.sortWith(SortComparator(10))
    goalTasks.sortWith(SortComparator(9))

    val nextTasks = ArrayList<GoalTask>()
    val pinnedTask = goalTasks.firstOrNull { it.isPinned() && !it.isCompleted() }
    if (pinnedTask != null) {
        nextTasks.add(pinnedTask)
    }
    nextTasks.addAll(
        goalTasks.filter { !it.isCompleted() && !it.isPinned() }.sortedWith(SortComparator(11))
    )

    val finishedTasks = goalTasks.filter { it.isCompleted() }.sortedWith(SortComparator(12))
    val isEveningTime = (activity as HomeActivity).isEvening

    if (isEveningTime == false) {
        adapter.openRescueBag = false
    }
    adapter.isDataLoaded = true
    if (isOnboarding() == true) {
        if (finishedTasks.isNotEmpty()) {
            // section header for the finished tasks
            nextTasks.add(
                nextTasks.size,
                GoalTask().apply { viewType = 2 }
            )
            finishedTasks.forEach { nextTasks.add(it) }
        }
        adapter.setGoalTasks(nextTasks)
    } else {
        if (finishedTasks.isNotEmpty()) {
            // section header for the finished tasks
            nextTasks.add(
                nextTasks.size,
                GoalTask().apply { viewType = 2 }
            )
            if (finishedTasks.size > 1) {
                // several finished tasks are shown as one grouped row
                val groupTask = GoalTask().apply {
                    tasks.addAll(finishedTasks)
                    viewType = 3
                }
                nextTasks.add(nextTasks.size, groupTask)
            } else {
                nextTasks.addAll(nextTasks.size, finishedTasks)
            }
        }
        adapter.setGoalTasks(nextTasks)
    }
    binding.recyclerView.post {
        binding.recyclerView.scrollToPosition(0)
        binding.recyclerView.smoothScrollBy(0, 10)
        binding.recyclerView.smoothScrollBy(0, -10)
    }
    updateLayout()
}
