package com.bridetia.healthapp.ui.activity

import com.bumptech.glide.d_2
import com.bridetia.healthapp.realm.dao.RoomRepository
import kotlinx.coroutines.CoroutineScope

suspend fun RoomEditActivity.loadRoomForEdit(scope: CoroutineScope) {
    val unmanagedRoom = RoomRepository.findUnmanagedRoom()
    if (unmanagedRoom != null) {
        d_2.E(scope, RoomEditLockCoroutine(this, unmanagedRoom))
    }
}
