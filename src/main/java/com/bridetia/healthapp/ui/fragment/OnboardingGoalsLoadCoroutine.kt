/*
 * Launches the suggested-goals loader in the fragment's lifecycleScope with a fresh empty list and
 * returns without waiting; that scope cancels the work when the fragment is destroyed.
 */
package com.bridetia.healthapp.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.bridetia.healthapp.resource.entry.GoalEntry
import kotlinx.coroutines.launch

internal class OnboardingGoalsLoadCoroutine(
    private val fragment: OnboardingSuggestionGoalsFragment,
) {
    suspend operator fun invoke() {
        val srcList = ArrayList<GoalEntry>()
        fragment.lifecycleScope.launch { fragment.suggestedGoalsLoader(srcList) }
    }
}
