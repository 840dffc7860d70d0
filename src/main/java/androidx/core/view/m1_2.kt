package androidx.core.view

import android.animation.ValueAnimator
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.bridetia.healthapp.ViewIds
import com.google.android.material.progressindicator.LinearProgressIndicator

/** Animation steps ([kind]): 5 the journey's day progress, 9 a text colour, 11 a swipe view redrawn. */
class m1_2(val target: Any, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            5 -> (target as Activity).findViewById<LinearProgressIndicator>(ViewIds.progressDay)
                ?.setProgress(animation.animatedValue as Int)
            9 -> (target as TextView).setTextColor(animation.animatedValue as Int)
            else -> (target as View).invalidate()
        }
    }
}
