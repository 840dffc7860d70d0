/*
 * Filters the shop entry's list to the items whose furniture id is in furnitureIds, then passes
 * the matches on with the scope.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.resource.entry.FurnitureEntry
import kotlinx.coroutines.CoroutineScope

suspend fun ShopFurnitureDetailActivity.filterShopFurniture(scope: CoroutineScope) {
    shopEntry?.let { shopEntry ->
        val results = java.util.ArrayList<FurnitureEntry>()
        for (item in shopEntry.list) {
            val ids = furnitureIds.value
            // A null id set matches nothing.
            if (ids != null && ids.contains(item.furnitureId)) {
                results.add(item)
            }
        }
        com.bumptech.glide.d_2.E(scope) { applyFurnitureResult(results) }
    }
}
