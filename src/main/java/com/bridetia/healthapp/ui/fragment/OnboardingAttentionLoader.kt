/*
 * Loads guide question 103 into the fragment, then launches the fragment's guide coroutine, so
 * that coroutine sees the question already set.
 */
package com.bridetia.healthapp.ui.fragment

import app.repository.HealthConfigRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OnboardingAttentionLoader(private val fragment: OnboardingAttentionFragment) {
    suspend fun load(scope: CoroutineScope) {
        fragment.guideQuestion = HealthConfigRepository().findGuideQuestion(103)
        scope.launch { fragment.onboardingAttentionGuideCoroutine() }
    }
}
