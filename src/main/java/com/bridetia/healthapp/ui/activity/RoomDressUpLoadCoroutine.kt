/*
 * Loads the default dress-up and, if one exists, passes a room-state update to d_2.E with the
 * given scope.
 */
package com.bridetia.healthapp.ui.activity

import com.bumptech.glide.E
import com.bridetia.healthapp.realm.dao.DressUpDao
import com.bridetia.healthapp.realm.dao.DaoHolder
import kotlinx.coroutines.CoroutineScope

internal suspend fun RoomEditActivity.RoomDressUpLoadCoroutine(coroutineScope: CoroutineScope, activity: RoomEditActivity) {
    // The returned DAO is discarded; only the call itself happens here.
    DaoHolder.provider.getHelperDao()
    // A null default dress-up skips the update entirely.
    DressUpDao.getDefaultDressUp()?.let { dress ->
        com.bumptech.glide.d_2.E(coroutineScope) { activity.updateRoomDressUpState(dress) }
    }
}
