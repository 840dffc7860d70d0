package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.resource.entry.FurnitureEntry

internal suspend fun ShopFurnitureDetailActivity.applyFurnitureResult(result: List<FurnitureEntry>) {
    if (result.isNotEmpty()) {
        val initiallyOwned = result[0].apply { owned = true }
        selected = initiallyOwned
        previewFurniture(initiallyOwned)
        updateBuyState(initiallyOwned)
    }
    adapter.setList(result)
}
