package listener

import android.animation.Animator
import android.view.View

/** Cancels [animator] once [view] leaves the window. */
class AnimatorDetachListener(private val view: View, private val animator: Animator, private val kind: Int) :
    View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {
        view.removeOnAttachStateChangeListener(this)
        animator.cancel()
    }
}
