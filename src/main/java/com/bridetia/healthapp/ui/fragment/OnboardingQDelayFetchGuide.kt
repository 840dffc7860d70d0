package com.bridetia.healthapp.ui.fragment

import com.bumptech.glide.d_2
import com.bridetia.healthapp.databinding.FragmentOnboardingQuestionVertBinding
import com.bridetia.healthapp.dialog.CallbackDispatcher
import kotlinx.coroutines.CoroutineScope
import app.repository.HealthConfigRepository

/**
 * Fetches guide question 104 from the health configuration repository, keeps it on the fragment,
 * and then shows its text in roleText with a callback dispatcher.
 */
class OnboardingQDelayFetchGuide(private val fragment: OnboardingQDelayFragment) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // The result is stored on the fragment before the block below reads it back, so a null
        // result leaves the text untouched.
        fragment.guideQuestion = HealthConfigRepository().findGuideQuestion(104)
        d_2.E(coroutineScope) {
            fragment.guideQuestion?.let { question ->
                (fragment.binding as FragmentOnboardingQuestionVertBinding).roleText.start(
                    question.questionText(fragment.requireContext()),
                    CallbackDispatcher(fragment, 8, question)
                )
            }
        }
    }
}
