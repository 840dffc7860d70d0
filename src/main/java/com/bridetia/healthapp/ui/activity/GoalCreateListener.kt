/*
 * Handles two events for the goal creation screen and fills in the goal. A list click passes the
 * picked GoalEntry to the activity's goalEntryListener. Window insets lift the tab layout above
 * the navigation bar. applyGoalEntry copies the entry onto the activity's shared goal, building
 * new Cadence and Counter objects and deriving the end and schedule times from the current clock.
 * It then launches GoalEntrySaveCoroutine in the lifecycle scope.
 */
package com.bridetia.healthapp.ui.activity

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.bridetia.healthapp.realm.entity.Cadence
import com.bridetia.healthapp.realm.entity.Counter
import com.bridetia.healthapp.resource.entry.GoalEntry
import kotlinx.datetime.format.char
import kotlinx.datetime.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.DateTimePeriod
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import listener.OnItemClickListener
import util.GoalFormatter
import app.data.DateUtils
import util.DensityUtil

class GoalCreateListener(val activity: GoalCreateActivity) : OnApplyWindowInsetsListener, OnItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        // The adapter is cast to GoalAdapter2 and the item to GoalEntry, so any other type throws
        // ClassCastException.
        val goalEntry = (activity.listAdapterLazy.value as adapter.GoalAdapter2).items[position] as GoalEntry
        activity.goalEntryListener.applyGoalEntry(goalEntry)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        val tabLayout = activity.binding.cflTab
        val marginLayoutParams = tabLayout.layoutParams as ViewGroup.MarginLayoutParams
        // Keeps a 10 dp gap above the bottom navigation bar inset, and the insets are returned
        // unchanged.
        tabLayout.layoutParams = marginLayoutParams.apply { bottomMargin = DensityUtil.dp2px(10) + bottom }
        return insets
    }

    fun applyGoalEntry(goalEntry: GoalEntry) {
        com.bumptech.glide.c_2.n0("添加目标_添加")
        activity.goal.status = 0
        activity.goal.name = GoalFormatter.displayName(goalEntry, activity)
        activity.goal.iconName = goalEntry.iconName
        goalEntry.cadence?.let {
            val goal = activity.goal
            // The new Cadence is filled by copying, so this code leaves the entry's own index
            // lists unchanged.
            val cadence = Cadence()
            cadence.period = it.period
            cadence.period_frequency = it.period_frequency
            cadence.weekday_index.addAll(it.weekday_index)
            cadence.monthday_index.addAll(it.monthday_index)
            val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
            // An empty weekday list defaults to today's ISO day number, for example 1 for Monday
            // and 7 for Sunday.
            if (cadence.weekday_index.isEmpty()) {
                val dayOfWeek = today.dayOfWeek
                val weekdayIndexes = cadence.weekday_index
                weekdayIndexes.add(dayOfWeek.value)
            }
            if (cadence.monthday_index.isEmpty()) {
                val dayOfMonth = today.dayOfMonth
                val monthdayIndexes = cadence.monthday_index
                monthdayIndexes.add(dayOfMonth)
            }
            goal.cadence = cadence
        } ?: run {
            activity.goal.cadence = null
        }
        // An endType of 0 means there is no end time, and any other value ends the goal endDay
        // days later.
        if (goalEntry.endType == 0) {
            activity.goal.endTime = null
        } else {
            val timeZone = TimeZone.currentSystemDefault()
            val startOfDay = androidx.activity.b_2.e(Clock.System.now(), timeZone, 0, 0, 0)
            val utc = TimeZone.UTC
            // The value built with 0:00:00 is read as UTC, and then 23:59:59 plus endDay days are
            // added; for example, an endDay of 3 gives 23:59:59 three days after that date.
            val endTime = startOfDay.toInstant(utc)
                .plus(DateTimePeriod(hours = 23, minutes = 59, seconds = 59), utc)
                .plus(DatePeriod(days = goalEntry.endDay), utc)
            activity.goal.endTime = DateUtils.toRealmInstant(endTime)
        }
        if (goalEntry.scheduleType == 0) {
            activity.goal.scheduleTime = null
        } else {
            // schedule values look like "9:00 AM"
            val scheduleFormat = LocalTime.Format {
                com.bumptech.glide.c_2.e(this)
                char(':')
                com.bumptech.glide.c_2.P(this)
                char(' ')
                amPmMarker("AM", "PM")
            }
            // Falls back to 9:00 when the schedule value cannot be parsed
            var hour = 9
            var minute: Int
            try {
                // Upper-casing lets a lowercase marker such as am match the AM/PM pattern.
                val localTime = LocalTime.parse(goalEntry.scheduleValue.uppercase(), scheduleFormat)
                hour = localTime.hour
                minute = localTime.minute
            } catch (e: Throwable) {
                e.printStackTrace()
                minute = 0
            }
            val goal = activity.goal
            val timeZone = TimeZone.currentSystemDefault()
            // Uses the current date with the parsed hour and minute, read as UTC in the same way
            // as the end time.
            val schedule = androidx.activity.b_2.e(Clock.System.now(), timeZone, hour, minute, 0).toInstant(TimeZone.UTC)
            goal.scheduleTime = DateUtils.toRealmInstant(schedule)
        }
        activity.goal.persistent = goalEntry.persistent
        // A new Counter copies only the target, and a null entry counter clears the goal's
        // counter.
        goalEntry.counter?.let {
            val goal = activity.goal
            val counter = Counter()
            counter.target = it.target
            goal.counter = counter
        } ?: run {
            activity.goal.counter = null
        }
        // Runs last, after every goal field above has been assigned.
        com.bumptech.glide.d_2.D(activity.lifecycleScope) { GoalEntrySaveCoroutine(goalEntry, activity) }
    }
}
