package effect

import android.app.Activity
import animation.CoinAnimator

/** The coin flight under the name the task banner uses. */
class CoinFlyAnimator(activity: Activity) : CoinAnimator(activity)
