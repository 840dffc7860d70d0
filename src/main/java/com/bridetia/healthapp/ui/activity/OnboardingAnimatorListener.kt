package com.bridetia.healthapp.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** Onboarding entrance animations: shows [target] (when given) once the animation ends. */
class OnboardingAnimatorListener(private val kind: Int, private val target: View?) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        target?.visibility = View.VISIBLE
    }
}
