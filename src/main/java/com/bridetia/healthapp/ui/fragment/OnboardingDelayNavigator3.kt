/*
 * Waits 150 ms, then navigates by the onboardingDelay-to-onboardingHabit action id, passing extras
 * that c_2.b builds from the content layout paired with the name "card".
 */
package com.bridetia.healthapp.ui.fragment

import androidx.work.g0_2
import com.bumptech.glide.c_2
import com.bridetia.healthapp.R
import kotlinx.coroutines.delay

internal suspend fun OnboardingQDelayFragment.navigateToHabit() {
    delay(150)

    try {
        val extras = c_2.b(
            binding.contentLayout to "card",
        )
        g0_2.t(this).navigate(R.id.action_onboardingDelayFragment_to_onboardingHabitFragment, null, null, extras)
    } catch (e: Exception) {
        // Navigation failures are ignored
    }
}
