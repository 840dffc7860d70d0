package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.databinding.FragmentOnboardingQuestionVertBinding
import com.bridetia.healthapp.dialog.CallbackDispatcher
import com.bridetia.healthapp.resource.entry.GuideQuestionEntry
import app.wrapper2.DisplayUtils

internal suspend fun onboardingSleepGuideDialogCoroutine(fragment: OnboardingSleepFragment) {
    val entry: GuideQuestionEntry = fragment.questionEntry ?: return
    val binding: FragmentOnboardingQuestionVertBinding = fragment.getBinding() as FragmentOnboardingQuestionVertBinding
    val text: String = DisplayUtils.questionText(entry, fragment.requireContext())
    val callback: CallbackDispatcher = CallbackDispatcher(fragment, 11, entry)
    binding.roleText.animateText(text, callback)
}
