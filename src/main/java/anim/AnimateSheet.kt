package anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Slides a bottom sheet's peek height from [from] to [to] px, then runs [onEnd]. */
fun animateSheet(
    behavior: BottomSheetBehavior<*>,
    sheet: View,
    interpolator: TimeInterpolator,
    from: Int,
    to: Int,
    duration: Long,
    onEnd: () -> Any?,
) {
    ValueAnimator.ofInt(from, to).apply {
        this.duration = duration
        this.interpolator = interpolator
        addUpdateListener {
            behavior.peekHeight = it.animatedValue as Int
            sheet.requestLayout()
        }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onEnd()
            }
        })
        start()
    }
}
