/*
 * After a short pause, navigates from the energy onboarding question to the self-worth question.
 * It passes navigation options built from the content layout and the name "card".
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.ViewIds
import com.bridetia.healthapp.databinding.FragmentOnboardingQuestionVertBinding
import kotlinx.coroutines.delay

internal suspend fun onboardingEnergyNavigateCoroutine(fragment: OnboardingEnergyFragment) {
    // Suspends for 150 ms instead of blocking the thread.
    delay(150L)
    // Any exception from the binding cast or the navigation is swallowed, and no retry follows.
    try {
        val binding: FragmentOnboardingQuestionVertBinding = fragment.binding as FragmentOnboardingQuestionVertBinding
        val options = com.bumptech.glide.c_2.b(Pair(binding.contentLayout, "card"))
        androidx.work.g0_2.t(fragment).navigate(ViewIds.action_onboardingEnergyFragment_to_onboardingSelfWorthFragment, null, null, options)
    } catch (_: Exception) {
        // 导航失败时忽略
    }
}
