/*
 * Function object for the suggested-goals onboarding screen. Each invocation forwards its three
 * arguments to the generated binding inflate and returns a new binding.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridetia.healthapp.databinding.FragmentOnboardingSuggestionGoalsBinding

object OnboardingSuggestionGoalsBindingInflater : ((LayoutInflater, ViewGroup?, Boolean) -> FragmentOnboardingSuggestionGoalsBinding) {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentOnboardingSuggestionGoalsBinding {
        return FragmentOnboardingSuggestionGoalsBinding.inflate(p1, p2, p3)
    }
}
