/*
 * Passes the dialog's goal-of-the-day selection and the task to updateTaskState, then dismisses
 * the dialog.
 */
package com.bridetia.healthapp.dialog

import com.bridetia.healthapp.realm.entity.GoalTask

internal suspend fun SaveGoalTaskCoroutine(dialog: GoalTaskMoreDialog, goalTask: GoalTask) {
    dialog.apply {
        updateTaskState(binding.tvGoalOfTheDay.isSelected, goalTask)
    }
    dialog.dismiss()
}
