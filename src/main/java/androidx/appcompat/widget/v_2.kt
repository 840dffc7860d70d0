package androidx.appcompat.widget

import android.app.Activity
import android.view.View
import com.bridetia.healthapp.ViewIds
import com.necer.calendar.NCalendar
import com.necer.enumeration.CalendarState
import com.necer.listener.OnCalendarStateChangedListener

/** The history calendar opened to a month shows the month bar ([monthBarHeight] high) and turns the title arrow up. */
class v_2(val activity: Activity, val monthBarHeight: Int, val calendar: NCalendar) : OnCalendarStateChangedListener {
    override fun onCalendarStateChange(state: CalendarState) {
        val month = state == CalendarState.MONTH
        activity.findViewById<View>(ViewIds.ivTitleArrow)?.rotation = if (month) 180f else 0f
        val bar = activity.findViewById<View>(ViewIds.llMonth) ?: return
        bar.layoutParams = bar.layoutParams.apply { height = if (month) monthBarHeight else 0 }
    }
}
