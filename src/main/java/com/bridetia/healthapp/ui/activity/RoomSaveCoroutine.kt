/*
 * Stores the item's collectionTime on the room, then passes a render coroutine for the room and
 * root height to d_2.E.
 */
package com.bridetia.healthapp.ui.activity

import com.bumptech.glide.d_2
import com.bridetia.healthapp.realm.dao.RoomRepository
import com.bridetia.healthapp.realm.entity.Room
import kotlinx.coroutines.CoroutineScope

suspend fun RoomEditActivity.saveRoom(scope: CoroutineScope, room: Room, item: Room, rootHeight: Int) {
    RoomRepository.setRoomValue(room, item.collectionTime)
    d_2.E(scope, RoomEditRenderCoroutine(this, room, rootHeight))
}
