/*
 * Starts the sleep question's text on the role text view, with a CallbackDispatcher built from
 * this fragment, code 11 and the question entry. It returns without effect when no question entry
 * is set.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.databinding.FragmentOnboardingQuestionVertBinding
import com.bridetia.healthapp.dialog.CallbackDispatcher
import com.bridetia.healthapp.resource.entry.GuideQuestionEntry

internal suspend fun onboardingSleepGuideDialogCoroutine(fragment: OnboardingSleepFragment) {
    val entry: GuideQuestionEntry = fragment.questionEntry ?: return
    val binding: FragmentOnboardingQuestionVertBinding = fragment.binding as FragmentOnboardingQuestionVertBinding
    // The text is resolved through the fragment's context, so the fragment must be attached.
    val text: String = entry.questionText(fragment.requireContext())
    val callback: CallbackDispatcher = CallbackDispatcher(fragment, 11, entry)
    binding.roleText.start(text, callback)
}
