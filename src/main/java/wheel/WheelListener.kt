package wheel

import com.bridetia.core.component.views.wheel.widget.WheelView

/** A wheel picker's scroll and selection callbacks. */
interface WheelListener {
    fun onWheelScrolling(view: WheelView, i1: Int)
    fun onWheelSelected(view: WheelView, i1: Int)
}
