package animation

import android.app.Activity
import android.graphics.PointF
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bridetia.healthapp.views.coin.CoinAnimLayout

/** Flies coins from a point on screen to the coin counter in a layer over the activity, taken away at the end. */
open class CoinAnimator(private val activity: Activity) {

    fun play(start: PointF, count: Int) {
        val decor = activity.window.decorView as ViewGroup
        val layout = CoinAnimLayout(activity)
        layout.hideListener = { decor.removeView(layout) }
        decor.addView(layout, FrameLayout.LayoutParams(-1, -1))
        layout.post { layout.updateCoinCount(start, count) }
    }
}
