/*
 * Singleton factory that forwards inflater, parent and attach flag unchanged to
 * FragmentOnboardingIntroBinding.inflate, usable wherever a three-argument binding inflater is
 * needed.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridetia.healthapp.databinding.FragmentOnboardingIntroBinding

object OnboardingIntroBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentOnboardingIntroBinding> {
	override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentOnboardingIntroBinding = FragmentOnboardingIntroBinding.inflate(inflater, parent, attachToParent)
}
