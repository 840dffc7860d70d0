package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.databinding.FragmentOnboardingQuestionVertBinding
import com.bridetia.healthapp.dialog.CallbackDispatcher
import kotlinx.coroutines.CoroutineScope
import app.wrapper2.DisplayUtils

/**
 * 加载引导问题
 */
suspend fun CoroutineScope.loadGuideQuestionCoroutine(fragment: OnboardingQHabitFragment) {
  fragment.guideQuestion?.let { guideQuestion ->
    (fragment.getBinding() as FragmentOnboardingQuestionVertBinding)
      .roleText
      .startTyping(
        DisplayUtils.buildQuestionText(
          guideQuestion,
          fragment.requireContext()
        ),
        CallbackDispatcher(fragment, 9, guideQuestion),
      )
  }
}
