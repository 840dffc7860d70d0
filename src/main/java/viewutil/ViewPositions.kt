package viewutil

import android.graphics.PointF
import android.view.View

/** Where views stand on the screen. */
object ViewPositions {
    /** The centre of [view] in its window's coordinates. */
    @JvmStatic
    fun positionOf(view: View): PointF {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        return PointF(location[0] + view.width / 2f, location[1] + view.height / 2f)
    }
}
