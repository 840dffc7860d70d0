/*
 * After a 150 ms pause in the fragment's lifecycle scope, navigates from the habit question to the
 * goal-generation screen. The content layout, paired with "card", goes through c_2.b, and the
 * result is passed as the last navigate argument.
 */
package com.bridetia.healthapp.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.bridetia.healthapp.ViewIds
import com.bridetia.healthapp.databinding.FragmentOnboardingQuestionVertBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun OnboardingQHabitFragment.onboardingHabitNavigator() {
    lifecycleScope.launch {
        delay(150L)
        // Exceptions from the binding cast or from navigate are caught and ignored, so the
        // coroutine ends without rethrowing.
        try {
            val t1 = (binding as FragmentOnboardingQuestionVertBinding).contentLayout to "card"
            val t2 = com.bumptech.glide.c_2.b(*arrayOf(t1))
            androidx.work.g0_2.t(this@onboardingHabitNavigator).navigate(ViewIds.action_onboardingHabitFragment_to_onboardingStartGenerateGoalsFragment, null, null, t2)
        } catch (e: Exception) { }
    }
}
