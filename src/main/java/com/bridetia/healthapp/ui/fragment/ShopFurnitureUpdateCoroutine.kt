/*
 * Redraws the shop adapter in place when it already holds equal data; otherwise it replaces the
 * adapter's list with the new entries.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.resource.entry.FurnitureShopEntry

internal fun ShopFurnitureFragment.shopFurnitureUpdateCoroutine(data: List<FurnitureShopEntry>) {
    if (adapter.data == data) {
        adapter.notifyDataSetChanged()
    }
    else {
        adapter.setList(data)
    }
}
