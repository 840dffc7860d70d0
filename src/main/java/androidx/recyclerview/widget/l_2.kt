package androidx.recyclerview.widget

import android.app.Activity
import androidx.constraintlayout.motion.widget.MotionLayout
import com.bridetia.healthapp.ViewIds

/** A list's scroll drives the screen's collapsing header: its motion runs over the list's top padding. */
class l_2(val target: Any, val kind: Int) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val motion = (target as Activity).findViewById<MotionLayout>(ViewIds.motionLayout) ?: return
        val range = recyclerView.paddingTop.coerceAtLeast(1)
        motion.progress = (recyclerView.computeVerticalScrollOffset().toFloat() / range).coerceIn(0f, 1f)
    }
}
