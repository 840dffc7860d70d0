package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.realm.dao.RoomRepository
import com.bridetia.healthapp.realm.entity.Room

internal suspend fun Room.deleteRoomFile() {
    RoomRepository.lock.getSettingDao().deleteRoom(roomId)
}
