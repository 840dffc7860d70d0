/*
 * Loads guide question 102 into the fragment, then starts the self-worth loader in the given scope
 * without waiting for it.
 */
package com.bridetia.healthapp.ui.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.repository.HealthConfigRepository

suspend fun OnboardingSelfWorthFragment.loadQuestion(scope: CoroutineScope) {
    guideQuestion = HealthConfigRepository.getInstance().findGuideQuestion(102)
    scope.launch { OnboardingSelfWorthLoader(this@loadQuestion).load() }
}
