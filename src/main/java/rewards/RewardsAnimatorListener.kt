package rewards

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import com.bridetia.healthapp.ui.activity.RewardsResultActivity

/** End of the reward reveal: the celebration animation plays once, then the listener leaves the set. */
class RewardsAnimatorListener(private val activity: RewardsResultActivity, private val set: AnimatorSet) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        set.removeListener(this)
        activity.binding.lav.playAnimation()
    }
}
