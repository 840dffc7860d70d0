/*
 * Saves the room, then resets the repository's room state, and afterwards clears the collection
 * selection on the host activity.
 */
package com.bridetia.healthapp.ui.fragment

import com.bumptech.glide.d_2
import com.bridetia.healthapp.realm.dao.RoomRepository
import com.bridetia.healthapp.realm.entity.Room
import com.bridetia.healthapp.ui.activity.RoomEditActivity
import kotlinx.coroutines.CoroutineScope

class RoomDeleteAction(
    private val room: Room,
    private val fragment: RoomFurnitureCollectionsFragment
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // updateRoom runs before resetRoom, so the reset cannot run ahead of the save.
        RoomRepository.updateRoom(room)
        RoomRepository.resetRoom()
        d_2.E(coroutineScope) {
            val context = fragment.context
            (context as? RoomEditActivity)?.setCollectionSelected(false)
        }
    }
}
