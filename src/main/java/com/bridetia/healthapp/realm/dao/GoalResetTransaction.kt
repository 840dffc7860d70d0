/*
 * Undoes progress on a goal and one of its tasks, as a function over a p2_2 scope with kind
 * choosing the branch. Kind 0 clears completion flags, completion dates and counters, and returns
 * the object R gave for the task. Any other kind puts statuses back to 0 and returns the object R
 * gave for the goal, or null.
 */
package com.bridetia.healthapp.realm.dao

import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.entity.GoalTask
import io.realm.kotlin.ext.query
import io.realm.kotlin.internal.p2_2

class GoalResetTransaction(
    val kind: Int,
    val goal: Goal,
    val task: GoalTask,
) : Function1<p2_2, Any?> {
    override fun invoke(realmScope: p2_2): Any? = when (this.kind) {
        0 -> run {
            // A null result here skips only the goal half; the task half below still runs.
            val goalSchedule = realmScope.R(this.goal)
            if (goalSchedule != null) {
                goalSchedule.counter?.apply {
                    current = 0
                }

                goalSchedule.completed = false
                goalSchedule.completedDate = null
                goalSchedule.status = 0
            }

            val goalTaskSchedule = realmScope.R(this.task)
            if (goalTaskSchedule != null) {
                goalTaskSchedule.completed = false
                goalTaskSchedule.completedDate = null

                // The check reads the passed task, not the object R returned, so a counter is
                // zeroed only when the passed task has one.
                if (task.counter != null) {
                    goalTaskSchedule.counter?.apply {
                        current = 0
                    }
                }
            }
            goalTaskSchedule
        }

        else -> run {
            val realmVarGoalSchedule = goal
            val goalSchedule = realmScope.R(realmVarGoalSchedule)
            if (goalSchedule != null) {
                // 与传入任务同一天的任务
                val realmVarGoalTaskSchedule =
                    ((goalSchedule.tasks.query("dt == $0", task.date)
                        .first() as j3.e_2).b as uc.c_2).e() as GoalTask?

                realmVarGoalTaskSchedule?.apply {
                    status = 0
                }

                // Only a goal with no cadence or cadence type 0 has its own status reset, the same
                // goals saveTask marks with status 2.
                if (goal.cadence == null || goal.cadence?.type == 0) {
                    goalSchedule.status = 0
                }
                goalSchedule
            } else {
                null
            }
        }
    }
}
