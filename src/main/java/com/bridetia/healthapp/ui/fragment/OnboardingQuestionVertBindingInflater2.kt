/*
 * Inflates the vertical onboarding question binding through its generated inflate method. It is
 * exposed as a three-argument function that a fragment can take as its binding factory. The
 * Boolean decides attachment to the container.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridetia.healthapp.databinding.FragmentOnboardingQuestionVertBinding

object OnboardingQuestionVertBindingInflater2 : Function3<LayoutInflater, ViewGroup, Boolean, FragmentOnboardingQuestionVertBinding> {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup, attachToParent: Boolean): FragmentOnboardingQuestionVertBinding {
        return FragmentOnboardingQuestionVertBinding.inflate(inflater, container, attachToParent)
    }
}
