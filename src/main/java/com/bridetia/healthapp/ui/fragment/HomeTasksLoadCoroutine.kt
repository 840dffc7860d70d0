/*
 * Orders the home screen's goal tasks into the adapter list and refreshes the view. Pending tasks
 * come first, led by the pinned goal of the day. A header row and the finished tasks follow, shown
 * one per row or as one grouped row. The function also stamps lastUpdateDate and clears the rescue
 * bag flag outside the evening.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.realm.entity.GoalTask
import com.bridetia.healthapp.ui.activity.HomeActivity
import kotlinx.datetime.toInstant
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import util.GoalTaskComparator as SortComparator

suspend fun HomeFragment.HomeTasksLoadCoroutine(goalTasks: MutableList<GoalTask>) {
    val userTimezone = TimeZone.currentSystemDefault()
    val userTime = androidx.activity.b_2.e(Clock.System.now(), userTimezone, 0, 0, 0)
    // The local date-time built from now in the user's zone is converted as if it were UTC.
    lastUpdateDate = userTime.toInstant(TimeZone.UTC)
    // MutableList.sortWith is stable, so the second sort sets the main order and ties keep the
    // order from the first sort.
    goalTasks.sortWith(SortComparator(10))
    goalTasks.sortWith(SortComparator(9))

    val nextTasks = ArrayList<GoalTask>()
    // Only the first uncompleted goal of the day is pinned. The filter below drops any other
    // uncompleted task that is marked goal of the day.
    val pinnedTask = goalTasks.firstOrNull { it.isGoalOfTheDay && !it.isCompleted }
    if (pinnedTask != null) {
        nextTasks.add(pinnedTask)
    }
    nextTasks.addAll(
        goalTasks.filter { !it.isCompleted && !it.isGoalOfTheDay }.sortedWith(SortComparator(11))
    )

    val finishedTasks = goalTasks.filter { it.isCompleted }.sortedWith(SortComparator(12))
    val isEveningTime = (activity as HomeActivity).isEvening

    if (isEveningTime == false) {
        adapter.openRescueBag = false
    }
    adapter.isDataLoaded = true
    // With the placeholder showing, every finished task gets its own row after the header. For
    // example, 3 finished tasks give the header plus 3 rows.
    if (isPlaceholderVisible() == true) {
        if (finishedTasks.isNotEmpty()) {
            // section header for the finished tasks
            nextTasks.add(
                nextTasks.size,
                GoalTask().apply { viewType = 2 }
            )
            finishedTasks.forEach { nextTasks.add(it) }
        }
        adapter.setList(nextTasks)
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
                    // For example, 3 finished tasks give the header plus one row of viewType 3
                    // holding all 3 tasks.
                    items.addAll(finishedTasks)
                    viewType = 3
                }
                nextTasks.add(nextTasks.size, groupTask)
            } else {
                nextTasks.addAll(nextTasks.size, finishedTasks)
            }
        }
        adapter.setList(nextTasks)
    }
    // Posted so the scroll runs after the view handles the new list.
    binding.recyclerView.post {
        binding.recyclerView.scrollToPosition(0)
        binding.recyclerView.smoothScrollBy(0, 10)
        binding.recyclerView.smoothScrollBy(0, -10)
    }
    updateEmptyState()
}
