/*
 * Assembles the rows shown for one day of goal history. Goals whose dt is on or before the date
 * and whose end_dt is absent or later are walked in schedule_dt order. Each goal is matched to its
 * stored task for that date, or given a placeholder task on past days, and is kept unless its
 * goalStatus is 1. Task rows are sorted and topped by a count header, then a reflection header and
 * reflection rows follow, and the list goes with the day's mood record to the activity's
 * mood-update coroutine.
 */
package com.bridetia.healthapp.ui.activity

import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.d_2
import com.bridetia.healthapp.StringIds
import com.bridetia.healthapp.entity.HistoryEntity
import com.bridetia.healthapp.realm.dao.DaoHolderTwo
import com.bridetia.healthapp.realm.dao.GoalScheduler
import com.bridetia.healthapp.realm.dao.GoalTaskOperator
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.entity.GoalTask
import com.bridetia.healthapp.realm.entity.MoodModel
import com.bridetia.healthapp.realm.entity.Reflection
import util.GoalTaskComparator as IndexedComparator
import kotlinx.datetime.toKotlinLocalDate
import datetime.DateTime
import datetime.DateComparison as Dates
import datetime.TimeZoneId
import datetime.TimeZoneProvider
import io.realm.kotlin.query.Sort as SortOrder
import app.data.DateUtils
import app.data.RealmConfigs
import app.support.AppUtils2
import io.realm.kotlin.types.RealmInstant as Instant2
import java.time.Clock
import java.time.LocalDate

internal fun loadDayHistory(activity: GoalHistoryActivity, date: Instant2, localDate: LocalDate) {
    val realm = RealmConfigs.getRealm()
    val moodModel = realm.L(MoodModel::class, "dt == ${'$'}0", date).first().e() as MoodModel?
    GoalScheduler.getInstance()
    val date2 = DateUtils.toInstant(date)
    val instant = androidx.activity.b_2.e(DateTime(Clock.systemUTC().instant()), TimeZoneProvider.systemDefault(), 0, 0, 0)
    val instant2 = AppUtils2.toInstant2(instant, TimeZoneId.UTC)
    val today = DateUtils.toLocalDate(instant2)
    val day = DateUtils.toLocalDate(date2)
    // True when the requested day is today or later, where today is the system-zone midnight of
    // now read back as a UTC instant; viewing yesterday gives a negative compare and so false.
    val isTodayOrLater = Dates.compare(day, today) >= 0
    val realm2 = RealmConfigs.getRealm()
    val results = realm2.L(Goal::class, "dt <= ${'$'}0", date).c("end_dt == null OR end_dt > ${'$'}0", date).o("schedule_dt", SortOrder.ASCENDING).e()
    val goals = ArrayList<GoalTask>()
    for (element in results) {
        val goal = element
        var dailyGoal: GoalTask? = null
        val e = d_2.L(goal.tasks, "dt == ${'$'}0", date).first().find()
        if (e != null) {
            dailyGoal = e as GoalTask
        }
        // A goal with no stored task that the scheduler reports as off-schedule for this date gets
        // no row.
        if (dailyGoal == null) {
            val z = false
            if (GoalScheduler.getInstance()!!.isOffSchedule(goal, z, DateUtils.toLocalDate(DateUtils.toInstant(date)))) {
                continue
            }
        }
        // For goals with a non-zero cadence type, a placeholder is made only for past days and
        // only when status is not 2; today or later needs a stored task to show a row.
        if (goal.cadence != null && goal.cadence?.type != 0) {
            if (dailyGoal == null && !isTodayOrLater && goal.status != 2) {
                dailyGoal = AppUtils2.toGoalTask(goal)
                dailyGoal.primaryKey = goal.primaryKey
            }
        } else {
            // When a one-off goal without a task is scheduled exactly at today's midnight,
            // realm3.M receives a GoalTaskOperator for it; dailyGoal stays null, so no row comes
            // from it in this pass.
            if (dailyGoal == null) {
                val instant4 = goal.scheduleDt
                val instant5 = androidx.activity.b_2.e(DateTime(Clock.systemUTC().instant()), TimeZoneProvider.systemDefault(), 0, 0, 0)
                val instant6 = AppUtils2.toInstant2(instant5, TimeZoneId.UTC)
                val instant7 = DateUtils.toRealmInstant(instant6)
                if (instant4 == instant7) {
                    val realm3 = RealmConfigs.getRealm()
                    realm3.M(GoalTaskOperator(goal, 0))
                }
            }
            // On past days, a one-off goal whose schedule date equals the date gets a placeholder
            // carrying the goal's key and schedule date.
            if (dailyGoal == null && goal.scheduleDt == date && !isTodayOrLater) {
                dailyGoal = AppUtils2.toGoalTask(goal)
                dailyGoal.primaryKey = goal.primaryKey
                dailyGoal.dt = goal.scheduleDt!!
            }
        }
        if (dailyGoal != null && dailyGoal.goalStatus != 1) {
            goals.add(dailyGoal)
        }
    }
    if (goals.size > 1) {
        goals.sortWith(IndexedComparator(3))
    }
    val completedFuture = ArrayList<HistoryEntity>(goals.size)
    for (item in goals) {
        val historyModel = HistoryEntity(item.itemType, item, null)
        completedFuture.add(historyModel)
    }
    val mutableList = ArrayList(completedFuture)
    if (!mutableList.isEmpty()) {
        // The header has type 2, a count equal to the number of task rows (size is read before
        // insertion), and a flag that is true when localDate is on or before today.
        mutableList.add(0, HistoryEntity(2, null, null, activity.getString(StringIds.translation_a_249), mutableList.size,
            Dates.compare(localDate.toKotlinLocalDate(), DateUtils.toLocalDate(AppUtils2.toInstant2(
                androidx.activity.b_2.e(DateTime(Clock.systemUTC().instant()), TimeZoneProvider.systemDefault(), 0, 0, 0),
                TimeZoneId.UTC))) <= 0))
    }
    // creates the singleton on first use
    val realmList = RealmConfigs.getRealm().L(Reflection::class, "dt == ${'$'}0", date).e()
    val reflectionList = ArrayList<Reflection>(realmList)
    val z2 = DateUtils.isTodayOrLater(localDate.toKotlinLocalDate())
    // The reflection header appears only for today or later, and then even with zero reflections
    // as long as task rows exist.
    if ((!mutableList.isEmpty() || !reflectionList.isEmpty()) && z2) {
        val historyModel2 = HistoryEntity(2, null, null, activity.getString(StringIds.translation_a_250), reflectionList.size)
        mutableList.add(historyModel2)
    }
    if (!reflectionList.isEmpty()) {
        val completedFuture2 = ArrayList<HistoryEntity>(reflectionList.size)
        for (item2 in reflectionList) {
            // Reflection rows use their type plus 3, so reflection type 0 becomes row type 3.
            val historyModel3 = HistoryEntity(item2.type + 3, null, item2)
            completedFuture2.add(historyModel3)
        }
        mutableList.addAll(completedFuture2)
    }
    val lifecycleScope = activity.lifecycleScope
    d_2.E(lifecycleScope) { activity.GoalHistoryMoodUpdateCoroutine(this, activity, moodModel, mutableList) }
}
