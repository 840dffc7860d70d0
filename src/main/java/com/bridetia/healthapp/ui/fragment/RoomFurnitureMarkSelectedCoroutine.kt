/*
 * Clears the fragment's new marks, then flags as dirty each adapter room whose collectionTime
 * equals the result's and refreshes those rows with payload 16; every item must be a Room, or the
 * cast throws.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.realm.entity.Room

internal class RoomFurnitureMarkSelectedCoroutine(
    private val fragment: RoomFurnitureCollectionsFragment,
    private val result: Room,
) {
    suspend operator fun invoke() {
        fragment.clearNewMarks()
        fragment.adapter.data.forEachIndexed { index, collection ->
            val room = collection as Room
            if (room.collectionTime == result.collectionTime) {
                room.dirty = true
                fragment.adapter.notifyItemChanged(index, 16)
            }
        }
    }
}
