/*
 * A singleton three-argument function that inflates the vertical onboarding question binding, so
 * it can be passed wherever an inflater, parent and attach factory is expected.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridetia.healthapp.databinding.FragmentOnboardingQuestionVertBinding

object OnboardingQuestionBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentOnboardingQuestionVertBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean)
            = FragmentOnboardingQuestionVertBinding.inflate(inflater, parent, attach)
}
