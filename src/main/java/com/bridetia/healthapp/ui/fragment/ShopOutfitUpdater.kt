/*
 * Pushes a new shop list and redraws every adapter row.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.resource.entry.OutfitsShopEntry

fun ShopOutfitFragment.updateList(list: List<OutfitsShopEntry>) {
    adapter.setList(list)
    adapter.notifyDataSetChanged()
}
