/*
 * Adapts FragmentOnboardingPetNameBinding.inflate to a plain function type, so a caller can take
 * it as a lambda of inflater, nullable parent and attach flag.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridetia.healthapp.databinding.FragmentOnboardingPetNameBinding

object OnboardingPetNameBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentOnboardingPetNameBinding {
    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup?, hasParent: Boolean): FragmentOnboardingPetNameBinding =
        FragmentOnboardingPetNameBinding.inflate(inflater, viewGroup, hasParent)
}
