/*
 * Marks a goal task complete, also completes the "completeGoal" daily task when completeTask
 * returns true, reads today's completed count, then starts the completion animation with those
 * results.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.View
import com.bridetia.healthapp.realm.dao.DaoProvider
import com.bridetia.healthapp.realm.dao.DailyTaskRepository
import com.bridetia.healthapp.realm.dao.GoalScheduler
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.entity.GoalTask
import base.BaseItemAdapter
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.completeGoalCoroutine(
    goalTask: GoalTask,
    adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>,
    position: Int,
    homeFragment: HomeFragment,
    view: View
) {
    androidx.work.g0_2.h0(4)

    val alreadyCompleted =
        GoalScheduler.getInstance()!!.completeTask(goalTask)
    if (alreadyCompleted) DailyTaskRepository.getInstance().completeTask("completeGoal")


    // Defaults to 0 when today has no cache row or the count is null.
    val totalTaskCount = DaoProvider().getCacheDao().getToday()?.goal_completed_count ?: 0

    com.bumptech.glide.c_2.k0(
        "完成",
        androidx.work.g0_2.g0(goalTask, Goal::class) as Goal
    )

    // alreadyCompleted and the count read above are handed to the animation unchanged.
    com.bumptech.glide.d_2.E(this) {
        completeGoalAnimCoroutine(adapter, position, homeFragment, alreadyCompleted, totalTaskCount, view, goalTask)
    }
}
