/*
 * Keeps only the shop entry's outfits whose ids appear in selectedOutfitIds, fetches the default
 * dress-up and launches showOutfits with both. Nothing happens when shopEntry is null.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.realm.dao.DressUpDao
import com.bridetia.healthapp.resource.entry.OutfitsEntry
import kotlinx.coroutines.CoroutineScope

suspend fun ShopOutfitDetailActivity.shopOutfitLoad(scope: CoroutineScope) {
    shopEntry?.let { detail ->
        val outfitsList = ArrayList<OutfitsEntry>()
        for (entry in detail.list) {
            // With no value in selectedOutfitIds, every entry is skipped, so showOutfits still
            // runs with an empty list.
            val list = selectedOutfitIds.value ?: continue
            if(list.firstOrNull { it == entry.outfitsId } == null) continue
            outfitsList.add(entry)
        }
        val defaultDressUp = DressUpDao.getDefaultDressUp()
        com.bumptech.glide.d_2.E(scope) { showOutfits(this@shopOutfitLoad, defaultDressUp, outfitsList) }
    }
}
