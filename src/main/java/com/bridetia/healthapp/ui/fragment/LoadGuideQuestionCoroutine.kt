/*
 * Starts the role text on the onboarding question screen with the localized question text and a
 * CallbackDispatcher of kind 9 for that question. Does nothing when guideQuestion is null.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.databinding.FragmentOnboardingQuestionVertBinding
import com.bridetia.healthapp.dialog.CallbackDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * 加载引导问题
 */
suspend fun CoroutineScope.loadGuideQuestionCoroutine(fragment: OnboardingQHabitFragment) {
  fragment.guideQuestion?.let { guideQuestion ->
    (fragment.binding as FragmentOnboardingQuestionVertBinding)
      .roleText
      .start(
        guideQuestion.questionText(fragment.requireContext()),
        CallbackDispatcher(fragment, 9, guideQuestion),
      )
  }
}
