/*
 * Marks each furniture entry as unlocked when a stored Furniture row with its id exists, makes the
 * first entry the owned, selected and previewed item, then hands the whole list to the adapter.
 */
package com.bridetia.healthapp.ui.activity

import app.data.RealmConfigs
import com.bridetia.healthapp.realm.entity.Furniture
import com.bridetia.healthapp.resource.entry.FurnitureEntry
import io.realm.kotlin.ext.query

internal suspend fun ShopFurnitureDetailActivity.applyFurnitureResult(result: List<FurnitureEntry>) {
    result.forEach { it.isUnlocked = RealmConfigs.getRealm().query<Furniture>("furniture_id == $0", it.furnitureId).first().find() != null }
    // An empty result leaves selection, preview and buy state untouched but still passes the empty
    // list to the adapter.
    if (result.isNotEmpty()) {
        val initiallyOwned = result[0].apply { owned = true }
        selected = initiallyOwned
        previewFurniture(initiallyOwned)
        updateBuyState(initiallyOwned)
    }
    adapter.setList(result)
}
