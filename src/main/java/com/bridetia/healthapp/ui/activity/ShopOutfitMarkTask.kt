package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.StringIds
import toast.ToastUtil

fun ShopOutfitDetailActivity.markOutfitOwned() {
    adapterx.items.firstOrNull { it == selectedOutfit }?.let {
        it.isDeleted = true
        markAsOwned(it)
        selectedOutfit = null
        val pos = adapterx.items.indexOf(it)
        if (pos != -1) {
            // A header row shifts the adapter position by one
            val offset = if (adapterx.hasHeader()) 1 else 0
            adapterx.notifyItemChanged(pos + offset, 0x20)
        }
    }
    ToastUtil.showToast(getString(StringIds.translation_a_491))
}
