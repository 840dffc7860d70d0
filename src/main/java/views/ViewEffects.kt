package views

import android.animation.ObjectAnimator
import android.view.View

/** Draws the eye to a view: focuses it and shakes it sideways. */
object ViewEffects {
    @JvmStatic
    fun highlight(view: View) {
        view.requestFocus()
        val d = view.resources.displayMetrics.density * 6
        ObjectAnimator.ofFloat(view, "translationX", 0f, -d, d, -d, d, 0f).setDuration(300).start()
    }
}
