/*
 * Marks the outfit as changed before asking the adapter to rebind that position with payload 16,
 * so the rebind sees the flag.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.realm.entity.Outfits

internal fun RoomOutfitListFragment.outfitSelectionUpdater(outfit: Outfits, position: Int) {
    val roomOutfitListFragment: RoomOutfitListFragment = this@outfitSelectionUpdater
    outfit.changed = true
    roomOutfitListFragment.adapter.notifyItemChanged(position, 16)
}
