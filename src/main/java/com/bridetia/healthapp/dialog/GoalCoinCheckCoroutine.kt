/*
 * Fires the goal-completed event only when the host activity is a GoalHistoryActivity,
 * showCoinAnim is true and the task date matches. The dialog is dismissed in every case.
 */
package com.bridetia.healthapp.dialog

import com.bridetia.healthapp.manager.GoalEventNotifier
import com.bridetia.healthapp.ui.activity.GoalHistoryActivity
import realmutil.toKotlinInstant
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant

/** 从目标历史页完成目标且日期为今天时触发金币动画，随后关闭弹窗。 */
fun GoalTaskSkippedDialog.goalCoinCheckCoroutine(showCoinAnim: Boolean) {
    if (activity is GoalHistoryActivity && showCoinAnim) {
        // The comparison is exact equality of instants, so any difference in time of day gives
        // false.
        val sameDate = task.date.toKotlinInstant() ==
            androidx.activity.b_2.e(Clock.System.now(), TimeZone.currentSystemDefault(), 0, 0, 0).toInstant(TimeZone.UTC)
        if (sameDate) {
            GoalEventNotifier.factory.getGoalEventNotifier()
            GoalEventNotifier.onSameGoalFirstCompleted()
        }
    }
    dismiss()
}
