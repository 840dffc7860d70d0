/*
 * Inflates the onboarding gender-selection binding through its generated inflate method. It is
 * exposed as a three-argument function that a fragment can take as its binding factory. The
 * Boolean decides attachment to the container.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridetia.healthapp.databinding.FragmentOnboardingSelectGenderBinding

object OnboardingSelectGenderBindingInflater2 : Function3<LayoutInflater, ViewGroup, Boolean, FragmentOnboardingSelectGenderBinding> {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup, attachToParent: Boolean): FragmentOnboardingSelectGenderBinding {
        return FragmentOnboardingSelectGenderBinding.inflate(inflater, container, attachToParent)
    }
}
