/*
 * Refills the fragment's goal list from the goals of the first GoalConfigEntry in the resource
 * realm. It then waits 300 ms and starts OnboardingGoalsLoadCoroutine in the same scope.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.resource.entry.GoalConfigEntry
import resourcedb.ResourceRealm as RealmHolder
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import com.bridetia.healthapp.resource.entry.GoalEntry

/** Suspend body — load suggested goal templates */
class OnboardingGoalsLoadCoroutine2(
    private val fragment: OnboardingSuggestionGoalsFragment
) {
    suspend fun invoke(scope: CoroutineScope) {
        // The list is cleared first, so repeated runs replace it instead of appending to it.
        fragment.items.clear()
        val suggestions = mutableListOf<GoalEntry>().apply {
            val configs = RealmHolder.getRealm().query<GoalConfigEntry>().first().find()
            // When there is no config row, the list stays empty.
            configs?.let {
                // The config is copied out of the realm, so its goals stay usable as plain
                // objects.
                val config = it.copyFromRealm()
                addAll(config.goals)
            }
        }
        fragment.items.addAll(suggestions)
        delay(300)
        com.bumptech.glide.d_2.E(scope) { OnboardingGoalsLoadCoroutine(fragment)() }
    }
}
