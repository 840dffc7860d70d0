/*
 * Stateless function object that inflates FragmentGoalSuggestedBinding wherever a (LayoutInflater,
 * ViewGroup?, Boolean) binding factory is expected, passing all three arguments straight to the
 * generated inflate method.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridetia.healthapp.databinding.FragmentGoalSuggestedBinding

object GoalSuggestedBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentGoalSuggestedBinding {
    override operator fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentGoalSuggestedBinding {
        return FragmentGoalSuggestedBinding.inflate(inflater, parent, attachToParent)
    }
}
