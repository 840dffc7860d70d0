/*
 * Handles clicks on the goal history screen by a type code fixed at construction. Type 0 toggles
 * the calendar between month and week view, 1 jumps to today and loads it, and 2 goes back. Type 3
 * pages the calendar backward, and every other value pages it forward.
 */
package com.bridetia.healthapp.ui.activity

import android.view.View
import com.bumptech.glide.c_2
import com.necer.enumeration.CalendarState
import com.bridetia.healthapp.databinding.ActivityGoalHistoryBinding
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class GoalHistoryCalendarClickListener(
    val activity: GoalHistoryActivity,
    val type: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (type) {
            0 -> with(activity.binding as ActivityGoalHistoryBinding) {
                // Only the month state collapses to week; any other state expands to month, so one
                // button works both ways.
                if (calendar.getCalendarState() == CalendarState.MONTH) {
                    c_2.n0("历史_收起日历")
                    calendar.toWeek()
                } else {
                    c_2.n0("历史_展开日历")
                    calendar.toMonth()
                }
            }
            1 -> with(activity.binding as ActivityGoalHistoryBinding) {
                val current = LocalDate.now()
                // The pattern yyyy-M-d does not zero-pad single-digit months or days. jumpDate
                // gets that string, while loadDay gets the LocalDate itself.
                calendar.jumpDate(current.format(DateTimeFormatter.ofPattern("yyyy-M-d")))
                activity.loadDay(current)
            }
            2 -> {
                c_2.n0("历史_返回")
                activity.onBackPressedDispatcher
                    .onBackPressed()
            }
            3 -> with(activity.binding as ActivityGoalHistoryBinding) {
                calendar.c.toLastPager()
            }
            else -> with(activity.binding as ActivityGoalHistoryBinding) {
                calendar.c.toNextPager()
            }
        }
    }
}
