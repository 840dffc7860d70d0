/*
 * Wraps FragmentOnboardingQuestionVertBinding.inflate as a three-argument function value, so code
 * that takes an inflater function can build this binding.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridetia.healthapp.databinding.FragmentOnboardingQuestionVertBinding

object OnboardingQuestionVertBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentOnboardingQuestionVertBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean,
    ): FragmentOnboardingQuestionVertBinding {
        // p1 is the inflater, p2 the optional parent and p3 whether to attach the root to it.
        return FragmentOnboardingQuestionVertBinding.inflate(p1, p2, p3)
    }
}
