/*
 * Clears the changed flag on each outfit in the adapter and rebinds only those rows, with payload
 * 16.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.realm.entity.Outfits

fun OutfitFlagClearCoroutine(fragment: RoomOutfitListFragment) {
    for ((index, item) in fragment.adapter.data.withIndex()) {
        // Throws ClassCastException if any item is not Outfits.
        val o = item as Outfits
        if (o.changed) {
            o.changed = false
            fragment.adapter.notifyItemChanged(index, 16)
        }
    }
}
