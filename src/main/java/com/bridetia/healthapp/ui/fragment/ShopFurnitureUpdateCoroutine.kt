package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.resource.entry.FurnitureShopEntry

private fun ShopFurnitureFragment.shopFurnitureUpdateCoroutine(data: List<FurnitureShopEntry>) {
    if (adapter.currentList == data) {
        adapter.refresh()
    }
    else {
        adapter.submitList(data)
    }
}
