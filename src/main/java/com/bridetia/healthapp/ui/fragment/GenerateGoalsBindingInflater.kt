/*
 * Wraps the generated binding's inflate method as a three-argument function. A fragment can then
 * take it as the binding factory for the goals screen.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridetia.healthapp.databinding.FragmentOnboardingGenerateGoalsBinding

object GenerateGoalsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentOnboardingGenerateGoalsBinding {
    /**
     * attach is passed through, so the caller decides whether the root joins container.
     */
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): FragmentOnboardingGenerateGoalsBinding {
        return FragmentOnboardingGenerateGoalsBinding.inflate(inflater, container, attach)
    }
}
