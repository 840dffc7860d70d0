package attach

import android.animation.Animator
import android.view.View

/** Stops [animator] when [view] leaves the window, so it doesn't run on a view no longer shown. */
class AnimatorAttachListener(private val view: View, private val animator: Animator, kind: Int) :
    View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {
        view.removeOnAttachStateChangeListener(this)
        animator.cancel()
    }
}
