package wheellistener

import com.bridetia.core.component.views.wheel.widget.WheelView

/** Told when a wheel settles on an item and when its scrolling state changes (dragging, idle...). */
interface OnWheelChangedListener {
    fun onWheelChanged(view: WheelView, position: Int)

    fun onWheelStateChanged(view: WheelView, state: Int)
}
