package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.databinding.FragmentOnboardingQuestionVertBinding
import com.bridetia.healthapp.dialog.CallbackDispatcher
import app.wrapper2.DisplayUtils

fun onboardingEnergyQuestionBindBlock(fragment: OnboardingEnergyFragment) {
    val question = fragment.guideQuestion
    if (question != null) {
        val choice = DisplayUtils.format(question, fragment.requireContext())
        (fragment.binding as FragmentOnboardingQuestionVertBinding).roleText.show(
            choice,
            CallbackDispatcher(fragment, 7, question)
        )
    }
}
