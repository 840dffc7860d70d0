/*
 * Clears the fragment's new marks, then flags and redraws every adapter cell whose collection time
 * equals that of the given dress-up.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.realm.entity.DressUp

/** Suspend body — clear marks and refresh dress-up cells */
class RoomOutfitSelectCoroutine2(
    private val fragment: RoomOutfitCollectionsFragment,
    private val result: DressUp
) {
    fun invoke() {
        fragment.clearNewMarks()
        // The index is kept because notifyItemChanged needs the cell position. If several items
        // share the same collectionTime, all of them are updated.
        for ((index, item) in fragment.adapter.data.withIndex()) {
            val dress = item as DressUp
            if (dress.collectionTime == result.collectionTime) {
                dress.changed = true
                // The payload form of notifyItemChanged asks for a partial rebind of this cell
                // instead of a full one.
                fragment.adapter.notifyItemChanged(index, 16)
            }
        }
    }
}
