package wheelanim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import com.bridetia.core.component.views.wheel.widget.WheelView

// A wheel turned to [position] by code (the caller reports the change itself, so no listener is told).

/** Puts [wheel] on [position] at once (the layout editor's path, where nothing animates). */
class WheelCenterRunnable(private val wheel: WheelView, private val position: Int, kind: Int) : Runnable {
    override fun run() {
        wheel.scrollOffset = 0
        wheel.currentPosition = position
    }
}

/** Moves [wheel] by the animated offset. */
class WheelAnimatorUpdateListener(private val wheel: WheelView, kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        wheel.scrollOffset = animation.animatedValue as Int
    }
}

/** Settles [wheel] on [position] when the turn ends. */
class WheelAnimatorListener(private val wheel: WheelView, private val position: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        wheel.scrollOffset = 0
        wheel.currentPosition = position
    }
}
