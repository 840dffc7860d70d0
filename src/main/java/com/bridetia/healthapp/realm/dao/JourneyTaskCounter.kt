/*
 * Counts, for a journey, how many distinct days have at least one completed task inside the
 * journey's period, and stores that count through a WriteAction. updateTaskCount re-reads the
 * journey by primary key, filters every goal's tasks with isTaskDue, sorts them and counts each
 * change of date. update repeats this for each journey the status query returns.
 */
package com.bridetia.healthapp.realm.dao

import com.bridetia.core.component.dialog.WriteAction
import com.bridetia.healthapp.realm.entity.GoalTask
import com.bridetia.healthapp.realm.entity.Journey
import userdb.UserRealm as LocalRealm
import realmutil.toKotlinInstant
import database.toLocalDate
import realmutil.toRealmInstant
import io.realm.kotlin.ext.query
import kotlin.jvm.internal.Ref
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import realmutil.localDateTime

/**
 * 旅程天数统计工具类，用于计算有已完成任务的天数
 */
class JourneyTaskCounter {
    /**
     * Instance entry point that forwards to the companion; the JVM name keeps it apart from the
     * static method of the same name.
     */
    @JvmName("updateTaskCountOf") fun updateTaskCount(journey: Journey) = Companion.updateTaskCount(journey)

    fun updateTaskCount() {}

    companion object {
        @Volatile
        @JvmField var instance: JourneyTaskCounter? = null

        /**
         * Lazily creates one shared instance, using double-checked locking on the companion.
         */
        fun getInstance(): JourneyTaskCounter =
            instance ?: synchronized(this) {
                instance ?: JourneyTaskCounter().also { instance = it }
            }

        fun instance(): JourneyTaskCounter = getInstance()

        val lock: JourneyTaskCounter get() = getInstance()

        @JvmStatic
        fun recount(journey: Journey) = updateTaskCount(journey)

        /** Recounts the days of every journey in progress (status 0 or 2). */
        @JvmStatic
        fun update() {
            // Each matching journey is recounted separately, with its own blocking write.
            LocalRealm.instance.query<Journey>("journey_status == 0 || journey_status == 2").find().forEach { updateTaskCount(it) }
        }

        /**
         * 统计旅程中有已完成任务的天数
         */
        @JvmStatic
        fun updateTaskCount(journey: Journey) {
            // IntRef gives a mutable counter object that is handed to WriteAction once counting
            // ends.
            val taskCount = Ref.IntRef()
            // Re-queries by primary key so the count uses the stored goals, not those of a
            // possibly stale journey object; a deleted journey is skipped.
            val latestJourney = LocalRealm.instance
                .query<Journey>("primary_key == $0", journey.primaryKey).first().find()
            if (latestJourney != null) {
                // 遍历所有目标
                val list = latestJourney.goals.flatMap { goal ->
                    ArrayList(goal.tasks).filter {
                        isTaskDue(it, latestJourney)
                    }
                }

                // The date check below only merges equal dates that sit next to each other, so the
                // count relies on this sort keeping tasks of the same date together.
                val newlist = list.sortedWith(GoalTaskComparator())

                // 每一个日期只加一次
                var lastDate: LocalDate? = null
                ArrayList(newlist).forEach {
                    if (it.date.toKotlinInstant().toLocalDate() != lastDate) {
                        // Adds one each time the date changes. For task dates D1, D1, D2 the count
                        // is 2.
                        taskCount.element++
                        lastDate = it.date.toKotlinInstant().toLocalDate()
                    }
                }

                // The count is written through WriteAction with case 6.
                LocalRealm.instance.writeBlocking(WriteAction(latestJourney, 6, taskCount))
            }
        }

        /**
         * 判断任务是否计入旅程天数
         */
        @JvmStatic
        fun isTaskDue(task: GoalTask, journey: Journey): Boolean {
            val start = task.date.toKotlinInstant().toLocalDate()
            // The actual end time takes precedence over the planned end; with neither set, no
            // upper bound is applied.
            val end = journey.actualEndDatetime
                ?: journey.endDatetime

            // 检查任务完成时间是否不晚于结束时间，未完成的按当前时间计
            val isInTimeRange = if (end != null) {
                // A task without a completion time is compared using the current local wall-clock
                // time read as UTC.
                val completedTime = task.completedTime
                    ?: TimeZone.localDateTime(Clock.System.now())
                        .toInstant(TimeZone.UTC).toRealmInstant()
                completedTime <= end
            } else {
                true
            }

            // 只统计已完成且不早于旅程开始日期的任务
            return if (task.isCompleted) {
                // A completed task dated before the journey's start day is excluded. For a start
                // on day D, a task dated D-1 does not count.
                val pfDate = journey.startDatetime.toKotlinInstant().toLocalDate()
                (start >= pfDate && isInTimeRange)
            } else {
                false
            }
        }
    }

}
