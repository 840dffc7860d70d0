/*
 * Loads guide question 100 into the fragment's questionEntry, then passes the sleep guide dialog
 * step to d_2.E with the same scope, after the assignment.
 */
package com.bridetia.healthapp.ui.fragment

import com.bumptech.glide.d_2
import kotlinx.coroutines.CoroutineScope
import app.repository.HealthConfigRepository

class OnboardingSleepLoader(private val fragment: OnboardingSleepFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.questionEntry = HealthConfigRepository().findGuideQuestion(100)
        d_2.E(scope) {
            onboardingSleepGuideDialogCoroutine(fragment)
        }
    }
}
