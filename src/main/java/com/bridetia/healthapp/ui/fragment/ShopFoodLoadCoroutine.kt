/*
 * Reads every FoodEntry from the resource realm in ascending order of its sort field and copies
 * each one out of the realm. The resulting list is handed with the fragment to
 * ShopFoodUpdateCoroutine inside the given scope.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.resource.entry.FoodEntry
import resourcedb.ResourceRealm as RealmHolder
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.Sort
import kotlinx.coroutines.CoroutineScope

/** Suspend body — load shop food */
class ShopFoodLoadCoroutine(
    private val fragment: ShopFoodFragment
) {
    fun invoke(scope: CoroutineScope) {
        val shopItems = mutableListOf<FoodEntry>().apply {
            // Copying each result detaches it, so the list stays usable apart from the live query
            // results.
            RealmHolder.getRealm().query<FoodEntry>()
                .sort("sort", Sort.ASCENDING)
                .find()
                .forEach { add(it.copyFromRealm()) }
        }
        com.bumptech.glide.d_2.E(scope) { ShopFoodUpdateCoroutine(fragment, shopItems)() }
    }
}
