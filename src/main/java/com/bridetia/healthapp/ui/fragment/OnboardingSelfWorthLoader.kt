/*
 * Starts the role text animation with the fragment's guide question text and a callback
 * dispatcher; it does nothing while no question is set.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.dialog.CallbackDispatcher

class OnboardingSelfWorthLoader(private val fragment: OnboardingSelfWorthFragment) {
    fun load() {
        val question = fragment.guideQuestion ?: return
        fragment.binding.roleText.start(
            question.questionText(fragment.requireContext()),
            CallbackDispatcher(fragment, 10, question),
        )
    }
}
