package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.dialog.CallbackDispatcher
import helper.toDisplayModel

class OnboardingSelfWorthLoader(private val fragment: OnboardingSelfWorthFragment) {
    fun load() {
        val question = fragment.guideQuestion ?: return
        fragment.binding.roleText.bindQuestion(
            question.toDisplayModel(fragment.requireContext()),
            CallbackDispatcher(fragment, 10, question),
        )
    }
}
