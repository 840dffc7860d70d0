package reward

import android.app.Activity
import android.graphics.PointF
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bridetia.healthapp.views.coin.CoinAnimLayout

/** A claimed reward: the coins are credited and fly from [start] over the screen, in a layer removed when they land. */
class RewardAnimator(private val activity: Activity) {
    fun showReward(start: PointF, coin: Int) {
        val decor = activity.window.decorView as ViewGroup
        val layout = CoinAnimLayout(activity)
        layout.showShadow = false
        layout.hideListener = { decor.removeView(layout) }
        decor.addView(layout, FrameLayout.LayoutParams(-1, -1))
        layout.updateCoinCount(start, coin)
    }
}
