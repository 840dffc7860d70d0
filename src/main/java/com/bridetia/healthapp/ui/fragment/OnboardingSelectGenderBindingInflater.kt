/*
 * Function object for the gender-selection onboarding screen. It forwards the inflater, optional
 * parent and attach flag unchanged to the generated binding's inflate.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridetia.healthapp.databinding.FragmentOnboardingSelectGenderBinding

object OnboardingSelectGenderBindingInflater : ((LayoutInflater, ViewGroup?, Boolean) -> FragmentOnboardingSelectGenderBinding) {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentOnboardingSelectGenderBinding {
        return FragmentOnboardingSelectGenderBinding.inflate(p1, p2, p3)
    }
}
