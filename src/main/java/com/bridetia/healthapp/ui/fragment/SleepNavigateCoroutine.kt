/*
 * After a 150 ms pause, navigates from the sleep onboarding screen to the energy screen.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.View
import kotlinx.coroutines.delay

suspend fun SleepNavigateCoroutine(fragment: OnboardingSleepFragment) {
    delay(150)
    // Any exception while building extras or navigating is caught and dropped, so the call just
    // returns.
    try {
        val card = fragment.binding.contentLayout
        // Pairs the content card view with the name "card" for the navigation extras.
        val pairs: Array<Pair<View, String>> = arrayOf(
            card to "card"
        )
        val extras = com.bumptech.glide.c_2.b(*pairs)
        androidx.work.g0_2.t(fragment).navigate(com.bridetia.healthapp.ViewIds.action_onboardingSleepFragment_to_onboardingEnergyFragment, null, null, extras)
    } catch (_: Exception) {
    }
}
