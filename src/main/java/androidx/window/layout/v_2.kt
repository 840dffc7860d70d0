package androidx.window.layout

import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation

/** Cancels [animation] once [view] leaves the window. */
class v_2(private val view: View, private val kind: Int, private val animation: DynamicAnimation<*>) :
    View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {
        view.removeOnAttachStateChangeListener(this)
        animation.cancel()
    }
}
