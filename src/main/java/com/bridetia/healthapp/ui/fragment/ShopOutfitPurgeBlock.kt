/*
 * Removes from data the outfits listed in the given shop results and drops any shop entry left
 * empty. It then passes the same mutated list to the fragment's updateList inside d_2.E. data is
 * changed in place.
 */
package com.bridetia.healthapp.ui.fragment

import com.bumptech.glide.d_2
import com.bridetia.healthapp.realm.entity.OutfitsShop
import com.bridetia.healthapp.resource.entry.OutfitsShopEntry
import kotlinx.coroutines.CoroutineScope
import io.realm.kotlin.notifications.ResultsChange

fun shopOutfitPurgeBlock(
    scope: CoroutineScope,
    data: MutableList<OutfitsShopEntry>,
    fragment: ShopOutfitFragment,
    state: ResultsChange<*>
) {
    // Shop records whose outfitsShopId matches no entry in data are skipped.
    for (shop in ArrayList(state.list as List<OutfitsShop>)) {
        val matchShopEntry = data.firstOrNull { it.id == shop.outfitsShopId }
        if (matchShopEntry != null) {
            shop.outfitsIds.forEach { id ->
                val outfitsShopEntry = matchShopEntry.list.firstOrNull { it.outfitsId == id }
                // Only the first entry with each outfit id is removed, so duplicates stay.
                if (outfitsShopEntry != null) {
                    matchShopEntry.list.remove(outfitsShopEntry)
                }
            }
            // Example: an entry holding outfits 1 and 2, whose shop record lists both, ends up
            // empty and is removed.
            if (matchShopEntry.list.isEmpty()) {
                data.remove(matchShopEntry)
            }
        }
    }
    d_2.E(scope) { fragment.updateList(data) }
}
