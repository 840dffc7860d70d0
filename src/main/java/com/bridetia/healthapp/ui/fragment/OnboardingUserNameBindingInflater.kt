/*
 * Function object that inflates FragmentOnboardingUserNameBinding, passing the parent and attach
 * flag straight through, so it fits a three-argument binding inflater slot.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridetia.healthapp.databinding.FragmentOnboardingUserNameBinding

object OnboardingUserNameBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentOnboardingUserNameBinding> {
	override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentOnboardingUserNameBinding = FragmentOnboardingUserNameBinding.inflate(inflater, parent, attachToParent)
}
