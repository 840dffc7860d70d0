/*
 * Loads guide question 101 into the fragment, then gives the fragment's question-binding block to
 * a helper along with the scope.
 */
package com.bridetia.healthapp.ui.fragment

import app.repository.HealthConfigRepository

internal suspend fun OnboardingEnergyFragment.loadOnboardingEnergy(scope: kotlinx.coroutines.CoroutineScope) {
    guideQuestion = HealthConfigRepository().findGuideQuestion(
        101,
    )

    com.bumptech.glide.d_2.E(scope) { onboardingEnergyQuestionBindBlock(this@loadOnboardingEnergy) }
}
