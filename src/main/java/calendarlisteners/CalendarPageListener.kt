package calendarlisteners

import androidx.lifecycle.lifecycleScope
import calendar.CalendarView
import com.bridetia.healthapp.ui.activity.GoalHistoryActivity
import com.bridetia.healthapp.ui.activity.loadHistoryCalendar
import painter.MarkCalendarPainter
import com.bridetia.healthapp.views.CalendarPageListener as PageListener

/** The history calendar's page listener (kind 3): marks the recorded days of the month turned to. */
class CalendarPageListener(
    val activity: GoalHistoryActivity,
    val kind: Int,
    val painter: MarkCalendarPainter
) : PageListener {
    override fun launchCalendarUpdate(c: CalendarView) {
        com.bumptech.glide.d_2.D(activity.lifecycleScope) { loadHistoryCalendar(c, painter) }
    }
}
