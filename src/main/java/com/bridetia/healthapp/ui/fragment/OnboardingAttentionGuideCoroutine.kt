/*
 * Starts the role text with the guide question's text and a CallbackDispatcher built from this
 * fragment, 6 and the question; with no question, nothing runs.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.dialog.CallbackDispatcher
import com.bridetia.healthapp.databinding.FragmentOnboardingQuestionVertBinding

internal fun OnboardingAttentionFragment.onboardingAttentionGuideCoroutine() {
    guideQuestion?.let {
        (binding as FragmentOnboardingQuestionVertBinding).roleText
            .start(it.questionText(requireContext()), CallbackDispatcher(this, 6, it))
    }
}
