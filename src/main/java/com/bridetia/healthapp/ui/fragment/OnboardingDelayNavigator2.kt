/*
 * After a 150 ms pause, navigates from the self-worth onboarding screen to the attention screen
 * with extras built from the content card paired with the name "card"; any exception from the
 * navigation step is ignored.
 */
package com.bridetia.healthapp.ui.fragment

import android.widget.LinearLayout
import com.bridetia.healthapp.R
import kotlinx.coroutines.delay

class OnboardingDelayNavigator2(private val fragment: OnboardingSelfWorthFragment) {
    suspend fun navigate() {
        delay(150L)
        try {
            val card: LinearLayout = fragment.binding.contentLayout
            val extras = com.bumptech.glide.c_2.b(Pair(card, "card"))
            androidx.work.g0_2.t(fragment).navigate(R.id.action_onboardingSelfWorthFragment_to_onboardingAttentionFragment, null, null, extras)
        } catch (_: Exception) {
        }
    }
}
