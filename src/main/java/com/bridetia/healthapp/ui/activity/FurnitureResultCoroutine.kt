package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.resource.entry.FurnitureEntry

internal suspend fun ShopFurnitureDetailActivity.applyFurnitureResult(result: List<FurnitureEntry>) {
    if (result.isNotEmpty()) {
        val initiallyOwned = result[0].apply { owned = true }
        selectedEntry = initiallyOwned
        selectFurniture(initiallyOwned)
        updatePreview(initiallyOwned)
    }
    furnitureAdapter.setItems(result)
}
