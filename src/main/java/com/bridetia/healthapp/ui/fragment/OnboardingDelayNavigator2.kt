package com.bridetia.healthapp.ui.fragment

import android.widget.LinearLayout
import com.bridetia.healthapp.Ids
import kotlinx.coroutines.delay

class OnboardingDelayNavigator2(private val fragment: OnboardingSelfWorthFragment) {
    suspend fun navigate() {
        delay(150L)
        try {
            val card: LinearLayout = fragment.binding.cardLayout
            val extras = com.bumptech.glide.c_2.b(Pair(card, "card"))
            androidx.work.g0_2.t(fragment).l(
                Ids.action_onboardingSelfWorthFragment_to_onboardingAttentionFragment,
                null,
                extras
            )
        } catch (_: Exception) {
        }
    }
}
