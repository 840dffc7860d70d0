/*
 * Builds the coroutine body that deletes a room. It writes RoomUpdater mode 0 for that room. If
 * the unmanaged room from RoomRepository has the same collectionTime, it also writes mode 2 for
 * that room, then hands RoomEditLoadingCoroutine to d_2.E.
 */
package com.bridetia.healthapp.ui.activity

import app.data.RealmConfigs
import com.bridetia.healthapp.realm.dao.DaoHolder
import com.bridetia.healthapp.realm.dao.RoomRepository
import com.bridetia.healthapp.realm.dao.RoomUpdater
import com.bridetia.healthapp.realm.entity.Room
import kotlinx.coroutines.CoroutineScope

fun RoomDeleteAction(room: Room, activity: RoomEditActivity): suspend CoroutineScope.() -> Unit = {
    DaoHolder.provider.getSettingDao()
    RealmConfigs.getRealm().writeBlocking(RoomUpdater(room, 0))
    DaoHolder.provider.getSettingDao()
    // the room shown no longer matches a kept collection
    RoomRepository.findUnmanagedRoom()?.takeIf { it.collectionTime == room.collectionTime }?.let { RealmConfigs.getRealm().writeBlocking(RoomUpdater(it, 2)) }
    com.bumptech.glide.d_2.E(
        this,
        RoomEditLoadingCoroutine(activity)
    )
}
