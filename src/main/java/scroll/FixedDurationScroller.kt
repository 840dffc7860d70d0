package scroll

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

/** A scroller whose scrolls all take [scrollerDuration] ms, whatever length they are asked for. */
class FixedDurationScroller @JvmOverloads constructor(context: Context, interpolator: Interpolator? = null) :
    Scroller(context, interpolator) {

    var scrollerDuration = 250

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        super.startScroll(startX, startY, dx, dy, scrollerDuration)
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, scrollerDuration)
    }
}
