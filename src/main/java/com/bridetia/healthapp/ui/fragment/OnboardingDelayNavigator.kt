/*
 * Waits 150ms, then navigates from the attention onboarding screen to the delay screen with a
 * shared-element transition on the content card.
 */
package com.bridetia.healthapp.ui.fragment

import androidx.navigation.fragment.findNavController
import com.bridetia.healthapp.ViewIds
import kotlinx.coroutines.delay

suspend fun OnboardingAttentionFragment.navigateToDelay() {
    delay(150) // 延迟150ms
    
    try {
        // contentLayout is paired with the transition name "card".
        val extras = androidx.navigation.fragment.FragmentNavigatorExtras(
            binding.contentLayout to "card"
        )
        findNavController().navigate(
            ViewIds.action_onboardingAttentionFragment_to_onboardingDelayFragment,
            null, null, extras
        )
    } catch (e: Exception) {
        // 导航失败时忽略
    }
}
