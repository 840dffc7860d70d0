/*
 * Passes each room list emission to a new RoomFurnitureLoader. collectLatest cancels any handling
 * still running when newer data arrives.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.realm.dao.RoomRepository
import kotlinx.coroutines.flow.collectLatest

suspend fun roomFurnitureLoadBlock(fragment: RoomFurnitureListFragment) {
    RoomRepository.observeRooms().collectLatest { RoomFurnitureLoader(fragment).onItems(it) }
}
