/*
 * Passes the room's thumbnailUrl to the setting DAO's uploadToOss call, reached through
 * DaoHolder.provider.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.realm.dao.RoomRepository
import com.bridetia.healthapp.realm.dao.DaoHolder
import com.bridetia.healthapp.realm.entity.Room

internal suspend fun Room.deleteRoomFile() {
    DaoHolder.provider.getSettingDao().uploadToOss(thumbnailUrl)
}
