/*
 * When the fragment has a guide question, starts the role text with that question's text and a
 * CallbackDispatcher built from the fragment, code 7 and the question; otherwise it does nothing.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.databinding.FragmentOnboardingQuestionVertBinding
import com.bridetia.healthapp.dialog.CallbackDispatcher

fun onboardingEnergyQuestionBindBlock(fragment: OnboardingEnergyFragment) {
    val question = fragment.guideQuestion
    if (question != null) {
        val choice = question.questionText(fragment.requireContext())
        (fragment.binding as FragmentOnboardingQuestionVertBinding).roleText.start(
            choice,
            CallbackDispatcher(fragment, 7, question)
        )
    }
}
