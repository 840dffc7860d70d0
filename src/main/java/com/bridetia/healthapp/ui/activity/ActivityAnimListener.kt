package com.bridetia.healthapp.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Runs [action] when the animation ends ([kind] 1: the onboarding stars have flown in). */
class ActivityAnimListener(val kind: Int, private val action: () -> Any?) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        action()
    }
}
