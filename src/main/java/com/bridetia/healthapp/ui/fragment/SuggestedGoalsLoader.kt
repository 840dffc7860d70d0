/*
 * Appends the leading suggested items to the caller's list, shows that list in the adapter and
 * enables the next button. It then saves the same entries in a coroutine tied to the fragment's
 * lifecycle.
 */
package com.bridetia.healthapp.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.bridetia.healthapp.databinding.FragmentOnboardingSuggestionGoalsBinding
import com.bridetia.healthapp.resource.entry.GoalEntry
import kotlinx.coroutines.launch

internal fun OnboardingSuggestionGoalsFragment.suggestedGoalsLoader(goalEntries: MutableList<GoalEntry>) {
    val onboardingSuggestionGoalsFragment: OnboardingSuggestionGoalsFragment = this@suggestedGoalsLoader
    // At most six suggestions are taken
    val count = Math.min(6, onboardingSuggestionGoalsFragment.items.size)
    // With 9 items, count is 6; with 4, all 4 are appended after any entries already in
    // goalEntries.
    for (i in 0 until count) {
        // A non-GoalEntry item here throws ClassCastException.
        goalEntries.add(onboardingSuggestionGoalsFragment.items.get(i) as GoalEntry)
    }
    onboardingSuggestionGoalsFragment.adapter.setList(goalEntries)
    (onboardingSuggestionGoalsFragment.binding as FragmentOnboardingSuggestionGoalsBinding).btnNext.setEnabled(true)
    onboardingSuggestionGoalsFragment.lifecycleScope.launch {
        onboardingGoalsSave(goalEntries, onboardingSuggestionGoalsFragment)
    }
}
