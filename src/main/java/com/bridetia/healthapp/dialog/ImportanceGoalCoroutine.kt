/*
 * Saves a goal task's "goal of the day" flag, then does the follow-up steps in order: it records a
 * timestamp, completes the "importanceGoal" daily task, and hands SaveGoalTaskCoroutine to d_2.E
 * on the dialog's lifecycleScope.
 */
package com.bridetia.healthapp.dialog

import androidx.lifecycle.lifecycleScope
import app.data.RealmConfigs
import com.bumptech.glide.d_2
import com.bridetia.healthapp.manager.AnalyticsStore
import com.bridetia.healthapp.realm.dao.DailyTaskRepository
import com.bridetia.healthapp.realm.dao.GoalScheduler
import com.bridetia.healthapp.realm.dao.GoalTaskUpdate
import com.bridetia.healthapp.realm.entity.GoalTask
import kotlinx.coroutines.CoroutineScope

/**
 * 设置目标任务“今日目标”标记的协程
 */
class ImportanceGoalCoroutine(
    private val dialog: GoalTaskMoreDialog,
    private val goalTask: GoalTask
) {
    suspend fun invoke(scope: CoroutineScope) {
        // isSelected is read when this line runs, so the view must already show the chosen state
        // before this coroutine starts.
        RealmConfigs.getRealm().writeBlocking(
            GoalTaskUpdate(dialog.binding.tvGoalOfTheDay.isSelected, dialog.goal, goalTask)
        )

        AnalyticsStore.getInstance().recordTimestamp()
        DailyTaskRepository.getInstance().completeTask("importanceGoal")
        d_2.E(dialog.lifecycleScope) {
            SaveGoalTaskCoroutine(dialog, goalTask)
        }
    }
}
