package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.dialog.GoalTaskReflectionDialog
import com.bridetia.healthapp.realm.entity.GoalTask
import java.time.LocalDate

/** 历史页任务弹窗的回调：偶数 kind 编辑目标，奇数 kind 为该任务写反思。 */
class GoalTaskDialogCallback(
    private val activity: GoalHistoryActivity,
    private val task: GoalTask,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind % 2 == 0) {
            activity.onGoalEdit(task)
        } else {
            GoalTaskReflectionDialog(activity, "历史", task, activity.selectedDate ?: LocalDate.now()).show()
        }
    }
}
