/*
 * Hands the room's thumbnailUrl to uploadToOss on RoomRepository's shared instance and does
 * nothing more.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.realm.dao.RoomRepository
import com.bridetia.healthapp.realm.entity.Room

internal suspend fun roomDelete(item: Room) {
    RoomRepository.getInstance().uploadToOss(item.thumbnailUrl)
}
