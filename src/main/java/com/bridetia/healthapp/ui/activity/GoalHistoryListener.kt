/*
 * Routes taps on the goal history screen's list and calendar to the matching dialog or activity. b
 * handles a tap on a whole row and chooses by the row's HistoryEntity.itemType. f handles a tap on
 * a row's ivCreate child and chooses by the row's title. g reacts to calendar month and date
 * changes by updating the header and asking the activity to load the chosen day. All three read
 * from the held GoalHistoryActivity (header adapter data, selectedDate, binding, minDate and
 * maxDate) and send work back through it, so the listener keeps no state of its own.
 */
package com.bridetia.healthapp.ui.activity

import android.content.Intent
import android.view.View
import androidx.core.view.isInvisible
import checks.ContextChecks
import com.bridetia.healthapp.R
import com.bridetia.healthapp.dialog.GoalTaskSkippedDialog
import com.bridetia.healthapp.dialog.GoalTaskCompletedMoreDialog
import com.bridetia.healthapp.dialog.GoalTaskHistoryMoreDialog
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.entity.HistoryEntity
import app.data.DateUtils
import java.time.Clock
import kotlinx.datetime.toKotlinLocalDate
import app.common.LanguageUtils
import java.time.LocalDate
import java.time.Month
import java.time.format.TextStyle

internal class GoalHistoryListener(
    val activity: GoalHistoryActivity
) : ga.a_2, x4.b_2, x4.a_2 {

    /**
     * position indexes headerAdapter().data directly, and the cast assumes every item there is a
     * HistoryEntity. Item types not listed below, such as 2, do nothing.
     */
    override fun b(view: View, position: Int) {
        val data = (activity.headerAdapter().data[position] as HistoryEntity)
        when (data.itemType) {
            0, 1 -> {
                com.bumptech.glide.c_2.n0("历史_目标卡片")
                val goalTask = data.goalTask ?: return
                val selectedDate = activity.selectedDate
                // A null selectedDate or a day before today takes the else branch, which opens the
                // goal editor instead of a dialog. For today or later, goalStatus 3 is checked
                // before isCompleted, so a status-3 task gets the skipped dialog even if
                // isCompleted is true. Each dialog gets two GoalTaskDialogCallback instances with
                // distinct codes 0 to 5, so one callback class can tell which dialog and which
                // button fired.
                if (selectedDate != null && DateUtils.isTodayOrLater(selectedDate.toKotlinLocalDate())) {
                    if (goalTask.goalStatus == 3) {
                        val d = GoalTaskSkippedDialog(
                            activity,
                            goalTask,
                            onPrimary = GoalTaskDialogCallback(activity, goalTask, 0),
                            onSecondary = GoalTaskDialogCallback(activity, goalTask, 1),
                        )
                        d.show()
                    } else if (goalTask.isCompleted) {
                        val d =
                            GoalTaskCompletedMoreDialog(
                                activity,
                                goalTask,
                                isHistory = true,
                                onEdit = GoalTaskDialogCallback(activity, goalTask, 2),
                                onDelete = GoalTaskDialogCallback(activity, goalTask, 3),
                            )
                        d.show()
                    } else {
                        val d =
                            GoalTaskHistoryMoreDialog(
                                activity,
                                goalTask,
                                onPrimaryClick = GoalTaskDialogCallback(activity, goalTask, 4),
                                onSecondaryClick = GoalTaskDialogCallback(activity, goalTask, 5),
                            )
                        d.show()
                    }
                } else {
                    // A task without a related_id ignores the tap. The editor receives the id as a
                    // hex string under object_id.
                    val id = goalTask.related_id?.toHexString() ?: return
                    val intent = Intent(activity, GoalEditActivity::class.java).apply {
                        putExtra("object_id", id)
                    }
                    activity.startActivity(intent)
                }
            }

            3 -> {
                com.bumptech.glide.c_2.n0("历史_反思卡片")
                val intent = Intent(activity, ReflectionSimpleActivity::class.java).apply {
                    // selectedDate is passed as is and may be null here, unlike the create-goal
                    // path in f, which falls back to today.
                    putExtra("local_date", activity.selectedDate)
                    putExtra("key_trigger_source", "历史")
                    putExtra("key_is_write_reflection", false)
                }
                activity.startActivity(intent)
            }

            4, 6 -> {
                com.bumptech.glide.c_2.n0("历史_反思卡片")
                val r = data.reflection ?: return
                // The step screen opens only when ContextChecks allows this reflection; otherwise
                // the tap is silently ignored.
                val k = ContextChecks.canOpenReflection(r)
                if (k) {
                    val intent = Intent(activity, ReflectionStepActivity::class.java).apply {
                        putExtra("key_direct_show_summarize", r.show_summarize)
                        putExtra("key_reflection_id", r.primary_key.toHexString())
                        putExtra("key_reflection_resource_id", r.id)
                    }
                    activity.startActivity(intent)
                }
            }

            5 -> {
                com.bumptech.glide.c_2.n0("历史_反思卡片")
                val reflection = data.reflection ?: return
                // Only the first linked goal task is used, and a reflection with no link opens
                // nothing.
                val goalTask = reflection.goalTaskLink.firstOrNull()
                if (goalTask != null) {
                    val intent = Intent(activity, ReflectionGoalActivity::class.java).apply {
                        putExtra(
                            "local_date",
                            activity.selectedDate
                        )
                        putExtra("object_id", goalTask.primary_key.toHexString())
                        putExtra("key_trigger_source", "历史")
                        putExtra("key_is_write_reflection", false)
                    }
                    activity.startActivity(intent)
                }
            }
        }
    }

    /**
     * Only clicks on ivCreate are handled. The row is identified by comparing its title with
     * localized strings, so a title that matches neither resource does nothing.
     */
    override fun f(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = activity.headerAdapter().data[position] as HistoryEntity
        when (view.id) {
            R.id.ivCreate -> {
                when (data.title) {
                    activity.getString(R.string.translation_a_249) -> {
                        com.bumptech.glide.c_2.n0("历史_添加目标")
                        val intent = Intent(activity, GoalCreateActivity::class.java).apply {
                            putExtra("start_local_date", activity.selectedDate ?: LocalDate.now())
                        }
                        activity.startActivity(intent)
                    }

                    activity.getString(R.string.translation_a_250) -> {
                        com.bumptech.glide.c_2.n0("历史_自我反思")
                        val intent = Intent(activity, ReflectionSimpleActivity::class.java).apply {
                            putExtra("local_date", activity.selectedDate)
                            putExtra("key_trigger_source", "历史")
                        }
                        activity.startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * ivPrePage is hidden while the calendar shows minDate's year and month, and ivNextPage while
     * it shows maxDate's. For example, with maxDate in June, showing June of that year hides the
     * next arrow, while May of that year keeps it.
     */
    override fun g(displayYear: Int, month: Month, date: LocalDate?, source: com.necer.enumeration.DateChangeBehavior) {
        val binding = activity.binding
        binding.ivPrePage.isInvisible =
            displayYear == activity.minDate.year && month == activity.minDate.month
        binding.ivNextPage.isInvisible =
            displayYear == activity.maxDate.year && month == activity.maxDate.month

        if (date != null) {
            val localDate = date.toKotlinLocalDate()
            // tvToday is hidden when comparing the chosen date with today's date, built from the
            // current UTC instant, gives 0. The title then gets a label relative to today.
            val now = bg.v_2(Clock.systemUTC().instant())

            binding.tvToday.isInvisible =
                bg.y_2.a(localDate, n6.a_2.X(now, bg.d0_2.a()).date) == 0
            binding.tvTitle.text = DateUtils.formatRelativeLocalDate(localDate, activity)
        }

        binding.tvMonth.text = activity.getString(
            R.string.text_goal_history_month,
            displayYear.toString(),
            month.getDisplayName(TextStyle.SHORT, LanguageUtils.getAppLocale(activity))
        )

        // Only click, initialize and page changes that carry a date trigger a load, and only when
        // that date differs from selectedDate, so re-selecting the same day does not reload. Other
        // sources update only the header.
        if ((source == com.necer.enumeration.DateChangeBehavior.CLICK || source == com.necer.enumeration.DateChangeBehavior.INITIALIZE
                    || source == com.necer.enumeration.DateChangeBehavior.PAGE) && date != null
        ) {
            if (activity.selectedDate != date) {
                activity.loadDay(date)
            }
        }
    }
}
