/*
 * Stores guide question 105 from HealthConfigRepository in the fragment, and only after that runs
 * loadGuideQuestionCoroutine.
 */
package com.bridetia.healthapp.ui.fragment

import app.repository.HealthConfigRepository
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.loadHabitCoroutine(fragment: OnboardingQHabitFragment) {
    fragment.guideQuestion = HealthConfigRepository.getInstance().findGuideQuestion(105)

    com.bumptech.glide.d_2.E(this) { loadGuideQuestionCoroutine(fragment) }
}
