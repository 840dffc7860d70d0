/*
 * A singleton function object that inflates the vertical onboarding question binding with the
 * generated inflate call, so it can be passed wherever a binding factory lambda is expected.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridetia.healthapp.databinding.FragmentOnboardingQuestionVertBinding

object OnboardingBindingInflater :
        (LayoutInflater, ViewGroup?, Boolean) -> FragmentOnboardingQuestionVertBinding {
    override operator fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentOnboardingQuestionVertBinding =
        FragmentOnboardingQuestionVertBinding.inflate(inflater, container, attachToRoot)
}
