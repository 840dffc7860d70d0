/*
 * Looks up the goal category whose id is the fragment's categoryId and loads that category's goal
 * list through GoalRepository. It then passes the list to a GoalListUpdater for the fragment
 * through a call on the given scope, even when no category matched and the list is empty.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.resource.entry.GoalCategoryEntry
import resourcedb.ResourceRealm as RealmManager
import kotlinx.coroutines.CoroutineScope
import app.repository.GoalRepository

class GoalSuggestedLoader(private val fragment: GoalSuggestedFragment) {
    suspend fun load(scope: CoroutineScope) {
        val categoryId = fragment.categoryId
        val goals = ArrayList<com.bridetia.healthapp.resource.entry.GoalEntry>()
        // Only the first match is used, and the let block runs only when a category was found.
        RealmManager.realm().L(GoalCategoryEntry::class, "id == $0", categoryId).first().e()?.let { category ->
            val categoryData = io.realm.kotlin.internal.f2_2.c(category) as hc.d_2?
                ?: throw IllegalArgumentException("This object is unmanaged. Only managed objects can be copied.")
            goals.addAll(GoalRepository.loadGoals((categoryData.z(category, -1) as GoalCategoryEntry).goalList))
        }
        com.bumptech.glide.d_2.E(scope) { GoalListUpdater(fragment, goals) }
    }
}
