/*
 * Does one of two jobs for the onboarding goal-generation fragment, chosen by kind. Kind 0 returns
 * the second component of the screen size as an Int. Any other kind starts a two-second 0-to-100
 * progress animation that feeds updateProgress, then returns Unit.
 */
package com.bridetia.healthapp.ui.fragment

import android.animation.ValueAnimator
import android.view.animation.PathInterpolator
import androidx.core.view.doOnDetach
import com.bridetia.healthapp.databinding.FragmentOnboardingGenerateGoalsBinding
import app.wrapper2.DisplayUtils
import listener.FragmentAnimatorListener

class OnboardingGoalsAnimator(val kind: Int, val fragment: OnboardingGenerateGoalsFragment) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return DisplayUtils.getScreenSize(fragment.requireActivity().windowManager).second.toInt()
            else -> {
                val animator = ValueAnimator.ofInt(0, 100)
                animator.setDuration(2000)
                animator.interpolator = PathInterpolator(0.2f, 0f, 0f, 1f)
                animator.addUpdateListener { fragment.updateProgress(it) }
                animator.addListener(FragmentAnimatorListener(fragment, 5))
                animator.start()

                val root = (fragment.binding as FragmentOnboardingGenerateGoalsBinding).root
                // Cancelling on detach stops update callbacks from reaching the fragment after its
                // root view leaves the window.
                root.doOnDetach { animator.cancel() }
                return Unit
            }
        }
    }
}
