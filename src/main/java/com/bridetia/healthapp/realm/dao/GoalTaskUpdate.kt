/*
 * Write block for the realm, where the constructor's argument order picks one of two cases. Case 0
 * stamps the latest copy of a task, and optionally its goal, with a timestamp for the current day.
 * Case 1 clears the first goal-of-the-day task and moves that flag to the given task.
 */
package com.bridetia.healthapp.realm.dao

import androidx.activity.b_2 as DayTimes
import androidx.work.g0_2 as CollectionsUtils
import app.data.DateUtils
import app.support.AppUtils2 as AppUtils
import checks.ContextChecks
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.entity.GoalTask
import datetime.DateTime
import datetime.TimeZoneId
import datetime.TimeZoneProvider
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import java.time.Clock

class GoalTaskUpdate : Function1<MutableRealm, Any?> {
    private val caseIndex: Int
    private val task: GoalTask
    private val goal: Goal
    private val markToday: Boolean

    /**
     * Argument order alone selects the case: this order gives case 0, and the other constructor
     * gives case 1.
     */
    constructor(task: GoalTask, goal: Goal, markToday: Boolean) : super() {
        this.caseIndex = 0
        this.task = task
        this.goal = goal
        this.markToday = markToday
    }

    constructor(markToday: Boolean, goal: Goal, task: GoalTask) : super() {
        this.caseIndex = 1
        this.markToday = markToday
        this.goal = goal
        this.task = task
    }

    override fun invoke(p: MutableRealm): Any? {
        return when (caseIndex) {
            0 ->{
                // findLatest maps the passed objects into this transaction, and a null result,
                // such as a deleted row, skips that update.
                val task = p.findLatest(this.task)
                task?.run { this.dt =
                    DateUtils.toRealmInstant(
                        AppUtils.toInstant(
                            DayTimes.e(DateTime(Clock.systemUTC().instant()), TimeZoneProvider.systemDefault(), 0, 0, 0),
                            TimeZoneId.UTC
                        )
                    )
                }
                val goal = p.findLatest(this.goal)
                goal?.let {
                    if (markToday)
                        it.markedDate =
                            DateUtils.toRealmInstant(AppUtils.toInstant(DayTimes.e(
                                DateTime(Clock.systemUTC().instant()), TimeZoneProvider.systemDefault(), 0, 0, 0), TimeZoneId.UTC))
                }
            }
            else -> {
                // 查询是否有其他任务在今天
                val task =
                    p.query<GoalTask>(
                        "is_goal_of_the_day == $0",
                        true
                    ).first().find()
                task?.let {
                    // The task's flag is cleared only together with the goal from
                    // CollectionsUtils.g0, so if that goal isn't found, both flags stay set.
                    if (ContextChecks.isManaged(task)) {
                        val goal = p.findLatest(CollectionsUtils.g0(task, Goal::class))
                        goal?.let {
                            it.isGoalOfTheDay = false
                            task.isGoalOfTheDay = false
                        }
                    }
                }

                // This runs after the clearing step, so if the given task was the one just
                // cleared, it ends flagged again.
                if (markToday) {
                    val newGoal =
                        p.query<Goal>("primary_key == $0", goal.primaryKey).first().find()
                    newGoal?.let { item ->
                        p.findLatest(item)?.run {
                            val task =
                                tasks.find { it.primaryKey == this@GoalTaskUpdate.task?.primaryKey }
                            task?.isGoalOfTheDay = true
                            // Elvis binds before ==, so a null period counts as 0. A goal with no
                            // cadence or a period of 0 is flagged too, while a period of 7 leaves
                            // only the task flagged.
                            if (this.cadence == null || this.cadence?.period ?: 0 == 0) {
                                this.isGoalOfTheDay = true
                            }
                        }
                    }
                }
                Unit
            }
        }

    }
}
