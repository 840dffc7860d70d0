/*
 * Builds the list of pending goal tasks and wraps the completion, skip and date writes that change
 * them. getPendingTasks walks goals with goal_status 0 in schedule_dt order and asks isOffSchedule
 * whether each one is due. It may create a task through NextTaskTransaction or
 * ActionDispatchFunction before collecting the tasks whose status is 0. Writes are made by passing
 * transaction objects to M, and the Ref holders those objects fill in are read back afterwards.
 */
package com.bridetia.healthapp.realm.dao

import androidx.work.g0_2
import bg.d0_2
import kotlinx.datetime.TimeZone
import com.bridetia.core.component.dialog.ActionDispatchFunction
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.entity.GoalTask
import datetime.value
import java.time.Clock
import java.time.temporal.ChronoUnit
import java.util.ArrayList
import kotlin.jvm.internal.Ref

// single instance
class GoalScheduler {

    // 今天待完成的任务
    fun getPendingTasks(): ArrayList<GoalTask> {
        val result: ArrayList<GoalTask> = ArrayList()

        val realm = pb.b_2.a()
        // A goal is kept when dt is not after the value pb.c_2.h(pa.e_2.d(0, 0, 0)) and end_dt is
        // null or after it. The same value is reused below to find each goal's task.
        val goalQuery = realm.L(Goal::class, "goal_status == $0", 0)
            .c("dt <= $0", pb.c_2.h(pa.e_2.d(0, 0, 0)))
        @Suppress("UNCHECKED_CAST")
        val resultGoals = (goalQuery as io.realm.kotlin.internal.query.b_2)
            .c("end_dt == null OR end_dt > $0", pb.c_2.h(pa.e_2.d(0, 0, 0)))
            .o("schedule_dt", uc.d_2.ASCENDING)
            .e() as Iterable<Goal>
        for (goalSchedule in resultGoals) {
            // 找到同日期的任务，这个 Task 也可能是 null
            val taskNowDate = Ref.ObjectRef<Any?>()
            taskNowDate.element =
                ((com.bumptech.glide.d_2.L(goalSchedule.tasks, "dt == $0", pb.c_2.h(pa.e_2.d(0, 0, 0)))
                    .first() as j3.e_2).b as uc.c_2).e()
            val offSchedule = isOffSchedule(goalSchedule, false)
            val isOneTime = goalSchedule.cadence == null || goalSchedule.cadence?.type == 0

            // A repeat task is attempted only for an autoRepeat goal that is off schedule and has
            // no task for the reference value. The goal must also already have at least one task
            // to serve as the base.
            if (goalSchedule.autoRepeat &&
                taskNowDate.element == null &&
                offSchedule && goalSchedule.tasks.isNotEmpty()
            ) {
                val baseTask = goalSchedule.tasks.last()
                // A skipped last task, or one already dated at the reference value, stops the
                // repeat. After NextTaskTransaction the lookup runs again so that a task it added
                // is picked up.
                if (!baseTask.skipped && baseTask.date != pb.c_2.h(pa.e_2.d(0, 0, 0))) {
                    pb.b_2.a().M(NextTaskTransaction(baseTask, goalSchedule, isOneTime))
                    taskNowDate.element =
                        ((com.bumptech.glide.d_2.L(goalSchedule.tasks, "dt == $0", pb.c_2.h(pa.e_2.d(0, 0, 0)))
                            .first() as j3.e_2).b as uc.c_2).e()
                }
            }

            // Off-schedule goals that still have no task are dropped here, so the creation step
            // below runs only for goals that are due.
            if (offSchedule && taskNowDate.element == null) {
                continue
            }

            // A finished goal blocks creation only when it is one-time; a finished recurring goal
            // still gets a task.
            val isFinished = goalSchedule.finished && isOneTime
            if (taskNowDate.element == null && !isFinished) {
                pb.b_2.a().M(ActionDispatchFunction(taskNowDate, 5, goalSchedule))
                val createdTask = taskNowDate.element as GoalTask?
                if (createdTask != null) {
                    // 重新查询托管的任务
                    taskNowDate.element =
                        (pb.b_2.a().L(GoalTask::class, "primary_key == $0", createdTask.primaryKey)
                            .first() as io.realm.kotlin.internal.query.g).e()
                }
            }

            val element = taskNowDate.element
            // Only status 0 tasks are returned, so a task given status 2 by saveTask drops out of
            // the list.
            if (element != null && (element as GoalTask).status == 0) {
                result.add(element)
            }
        }

        // 返回任务清单，UI 数据源
        return result
    }

    // 计划在给定日期不需要执行时返回 true
    fun isOffSchedule(
        goal: Goal,
        cadenceWithTime: Boolean,
        date: kotlinx.datetime.LocalDate = pb.c_2.g(
            n6.a_2.W(
                androidx.activity.b_2.e(bg.v_2(Clock.systemUTC().instant()), d0_2.a(), 0, 0, 0),
                TimeZone.UTC,
            ),
        ),
    ): Boolean {
        val cadence = goal.cadence
        // A null interval falls back to 1, and x % 1 is always 0, so the period checks then never
        // mark a date off.
        val period = cadence?.interval ?: 1
        // With cadenceWithTime true every check is skipped and the result is false.
        if (!cadenceWithTime) {
            when (cadence?.type) {
                1 -> {
                    // Type 1 is off schedule unless bg.y_2.a of the start date and date is a
                    // multiple of period. For example, with period 3 a result of 6 is on schedule
                    // and 7 is off.
                    if (bg.y_2.a(pb.c_2.g(pb.c_2.e(cadence!!.startDate)), date) % period != 0) {
                        return true
                    }
                }

                2 -> {
                    val startDate = pb.c_2.g(pb.c_2.e(cadence!!.startDate))
                    val weekUnit: Any = kotlinx.datetime.DateTimeUnit.WEEK
                    if (weekUnit !is kotlinx.datetime.DateTimeUnit.DayBased) {
                        throw NoWhenBranchMatchedException()
                    }
                    // 相差的周数，限制在 Int 范围内
                    val diffWeeks = math.MathUtils.clampToInt(startDate.value.until(date.value, ChronoUnit.DAYS) / weekUnit.days)
                        .coerceIn(Int.MIN_VALUE, Int.MAX_VALUE)
                    if (diffWeeks % period != 0) {
                        return true
                    }
                    // daysOfWeek is matched against java.time's ISO numbers, 1 for Monday through
                    // 7 for Sunday.
                    if (!cadence.daysOfWeek.contains(date.dayOfWeek.value)) {
                        return true
                    }
                }

                3 -> {
                    val startDate = pb.c_2.g(pb.c_2.e(cadence!!.startDate))
                    val today = pb.c_2.g(
                        n6.a_2.W(
                            androidx.activity.b_2.e(bg.v_2(Clock.systemUTC().instant()), d0_2.a(), 0, 0, 0),
                            TimeZone.UTC,
                        ),
                    )
                    // ChronoUnit.MONTHS counts only whole months, so a start on the 31st and a day
                    // on the 28th of the next month differ by 0 months.
                    if (math.MathUtils.clampToInt(startDate.value.until(today.value, ChronoUnit.MONTHS)) % period != 0) {
                        return true
                    }
                    // The day of date, 1 to 31, must be listed, so an entry of 31 never matches in
                    // a shorter month.
                    if (!cadence.daysOfMonth.contains(date.dayOfMonth)) {
                        return true
                    }
                }

                else -> {
                    // Type 0, no cadence and any unlisted type are on schedule only when goal.date
                    // equals the value built from date by l2.e_2.d(date, 0, 0, 0) and the UTC
                    // conversion.
                    if (goal.date != pb.c_2.h(n6.a_2.W(l2.e_2.d(date, 0, 0, 0), TimeZone.UTC))) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Runs RealmActionFunction kind 1 with two flags and returns isTaskFinished. The journey is
     * notified only when both flags come back true, while JourneyTaskCounter.update runs every
     * time.
     */
    fun completeTask(task: GoalTask): Boolean {
        com.bumptech.glide.c_2.s0(true)
        val isTaskFinished = Ref.BooleanRef()
        val isJudge = Ref.BooleanRef()
        pb.b_2.a().M(RealmActionFunction(task, isTaskFinished, isJudge, 1))
        if (isJudge.element && isTaskFinished.element) {
            JourneyUtil.getInstance().notifyJourneyChanged()
        }
        JourneyTaskCounter.update()
        return isTaskFinished.element
    }

    fun completeGoalOf(task: GoalTask): Boolean {
        com.bumptech.glide.c_2.s0(true)
        val isTaskFinished = Ref.BooleanRef()
        // When a.a_2.P(task) is false, nothing is written and false is returned, because a new
        // BooleanRef starts false.
        if (a.a_2.P(task)) {
            val goal = g0_2.g0(task, Goal::class)
            pb.b_2.a().M(RealmActionFunction(goal, task, isTaskFinished))
            if (isTaskFinished.element) {
                JourneyUtil.getInstance().notifyJourneyChanged()
            }
            JourneyTaskCounter.update()
        }
        return isTaskFinished.element
    }

    // 没有任务日期时使用今天
    fun setGoalDate(goal: Goal, task: GoalTask?) {
        val taskDateTime = task?.date
        val goalDate =
            if (task == null ||
                taskDateTime == null
            ) {
                pb.c_2.h(
                    n6.a_2.W(
                        androidx.activity.b_2.e(bg.v_2(Clock.systemUTC().instant()), d0_2.a(), 0, 0, 0),
                        TimeZone.UTC,
                    ),
                )
            } else {
                taskDateTime
            }

        pb.b_2.a().M(GoalDateTransaction(goal, goalDate))
    }

    companion object {
        /** Skips [task] of [goal]: the task is marked skipped (status 2), and so is a one-time goal (undone by GoalResetTransaction kind 1). */
        fun saveTask(goal: Goal, task: GoalTask) {
            app.data.RealmConfigs.getRealm().writeBlocking {
                // findLatest returns null when the goal no longer exists, and the write then ends
                // with no changes.
                val latest = findLatest(goal) ?: return@writeBlocking
                latest.tasks.firstOrNull { it.date == task.date }?.status = 2
                if (latest.cadence == null || latest.cadence?.type == 0) latest.status = 2
            }
        }

        @Volatile
        @JvmField var instance: GoalScheduler? = null

        /**
         * Creates the scheduler on the first call and returns the same object on later calls.
         */
        fun getInstance(): GoalScheduler? {
            if (instance == null) {
                instance = GoalScheduler()
            }
            return instance
        }
    }
}
