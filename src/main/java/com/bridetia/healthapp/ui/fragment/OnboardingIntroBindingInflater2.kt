/*
 * Wraps the generated intro binding's inflate method as a three-argument function. A fragment can
 * then take it as its binding factory.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridetia.healthapp.databinding.FragmentOnboardingIntroBinding

object OnboardingIntroBindingInflater2 : (LayoutInflater, ViewGroup?, Boolean) -> FragmentOnboardingIntroBinding {
    /**
     * attach is passed through unchanged, so the caller decides attachment to container.
     */
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): FragmentOnboardingIntroBinding {
        return FragmentOnboardingIntroBinding.inflate(inflater, container, attach)
    }
}
