package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.realm.dao.RoomDao
import com.bridetia.healthapp.realm.entity.Room
import kotlinx.coroutines.CoroutineScope

fun RoomDeleteAction(room: Room, activity: RoomEditActivity): suspend CoroutineScope.() -> Unit = {
    RoomDao.checkRealm()
    RoomDao.delete(room)
    RoomDao.checkRealm()
    RoomDao.refreshRooms()
    com.bumptech.glide.d_2.E(
        this,
        RoomDeletedAction(activity)
    )
}
