/*
 * Holds one calendar cell: its date, the drawable shown for it (also reachable as iconRes) and
 * optional attached data, plus the payload codes the adapter uses for partial rebinds.
 */
package calendar

import app.calendar.res.DrawableRes
import java.time.LocalDate

class CalendarEntity @JvmOverloads constructor(val date: LocalDate, var resId: Int = DrawableRes.shape_f3f3f3_circle) {

    companion object {
        const val payload_icon = 2
        const val payload_selected = 1
    }

    val selected = false

    /** 格子图标（同 [resId]） */
    var iconRes: Int
        get() = resId
        set(value) {
            resId = value
        }

    /** 格子附带的数据 */
    var data: Any? = null

    /**
     * Equality uses selected, date and resId. Attached data is ignored, so cells that differ only
     * in data compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalendarEntity) return false

        if (selected != other.selected) return false
        if (date != other.date) return false
        if (resId != other.resId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = selected.hashCode()
        result = 31 * result + date.hashCode()
        // currentMonth is always true, so including it here keeps hashCode consistent with equals.
        result = 31 * result + currentMonth.hashCode()
        result = 31 * result + resId.hashCode()
        return result
    }

    private val currentMonth = true

    override fun toString(): String =
        "CalendarEntity(selected=$selected, date=$date, currentMonth=$currentMonth, resId=$resId)"
}
