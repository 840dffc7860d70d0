package gesture

import android.view.GestureDetector
import android.view.MotionEvent
import com.bridetia.healthapp.views.RoomLayout
import util.DensityUtil

/** Touch gestures of the room ([kind] 2): drag and fling it sideways, tap the cat. */
class GestureListener(private val layout: RoomLayout, private val kind: Int) : GestureDetector.SimpleOnGestureListener() {

    override fun onDown(e: MotionEvent): Boolean {
        layout.scroller.forceFinished(true)
        return true
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        if (layout.disallowScroll) return false
        layout.scrollBy(distanceX.toInt(), 0)
        layout.clampScroll()
        return true
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        if (layout.disallowScroll) return false
        val max = (layout.width - DensityUtil.getScreenWidth()).coerceAtLeast(0)
        layout.scroller.fling(layout.scrollX, 0, -velocityX.toInt(), 0, 0, max, 0, 0)
        layout.invalidateSafely()
        return true
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        val pet = layout.dressUpView ?: return false
        if (!layout.clickEnabled || !pet.rect.contains(e.x + layout.scrollX, e.y)) return false
        pet.click?.invoke()
        return true
    }
}
