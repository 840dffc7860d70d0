/*
 * Turns a Realm results change into journey items through c_2.a0, then passes them to
 * updateJourneyListCoroutine through d_2.E on the lifecycle scope.
 */
package com.bridetia.healthapp.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import io.realm.kotlin.notifications.ResultsChange

internal suspend fun MyJourneysFragment.collectJourneyList(state: ResultsChange<*>) {
    val items = c_2.a0(state.list)
    d_2.E(lifecycleScope) {
        updateJourneyListCoroutine(items as List<com.bridetia.healthapp.realm.entity.Journey>, this@collectJourneyList)
    }
}
