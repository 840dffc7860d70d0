package com.bridetia.healthapp.views.ticket

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

/** 检票动画层：车票图标（[imageView]）摆动后被收走，结束时回调 */
class CheckTicketLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val imageView = ImageView(context)

    init {
        addView(imageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun playCheckAnimation(onEnd: () -> Unit) {
        val swing = ObjectAnimator.ofFloat(imageView, View.ROTATION, 0f, -12f, 12f, 0f).setDuration(600)
        val out = AnimatorSet().apply {
            duration = 300
            playTogether(
                ObjectAnimator.ofFloat(imageView, View.SCALE_Y, 1f, 0f),
                ObjectAnimator.ofFloat(imageView, View.ALPHA, 1f, 0f)
            )
        }
        AnimatorSet().apply {
            playSequentially(swing, out)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    visibility = View.GONE
                    imageView.scaleY = 1f
                    imageView.alpha = 1f
                    onEnd()
                }
            })
            start()
        }
    }
}
