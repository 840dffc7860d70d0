package com.bridetia.healthapp.ui.activity

import com.bumptech.glide.d_2
import com.bridetia.healthapp.realm.dao.DressUpDao
import com.bridetia.healthapp.realm.dao.RoomRepository
import kotlinx.coroutines.CoroutineScope

class RoomEditLoadCoroutine(
    private val activity: RoomEditActivity,
    private val rootHeight: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RoomRepository.lock.getRoomDao()
        val room = RoomRepository.getRoom()
        if (room != null) {
            d_2.E(
                scope,
                RoomEditRoomCoroutine(activity, room, rootHeight),
            )
        }
        DressUpDao.lock.getDressUpDao()
        val dressUp = DressUpDao.getDressUp()
        if (dressUp != null) {
            d_2.E(scope) { editRoomDressUp(dressUp, activity) }
        } else {
            d_2.E(scope) { RoomEditClearItemsCoroutine(activity) }
        }
    }
}
