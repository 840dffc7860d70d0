/*
 * Loads the room and default outfit for RoomEditActivity and hands each result to d_2.E with the
 * caller's scope; loadRoomForEdit does the same for an unmanaged room.
 */
package com.bridetia.healthapp.ui.activity

import com.bumptech.glide.d_2
import com.bridetia.healthapp.realm.dao.DressUpDao
import com.bridetia.healthapp.realm.dao.DaoHolder
import com.bridetia.healthapp.realm.dao.RoomRepository
import kotlinx.coroutines.CoroutineScope

class RoomEditLoadCoroutine(
    private val activity: RoomEditActivity,
    private val rootHeight: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DaoHolder.provider.getSettingDao()
        val room = RoomRepository.getOrCreateRoom()
        // With no room, no render step is passed on, but the outfit step below still runs.
        if (room != null) {
            d_2.E(
                scope,
                RoomEditRenderCoroutine(activity, room, rootHeight),
            )
        }
        DaoHolder.provider.getHelperDao()
        val dressUp = DressUpDao.getDefaultDressUp()
        // Without a default outfit, RoomEditClearItemsCoroutine is used instead of applyOutfits.
        if (dressUp != null) {
            d_2.E(scope) { activity.binding.roomLayout.applyOutfits(dressUp.list) }
        } else {
            d_2.E(scope) { RoomEditClearItemsCoroutine(activity) }
        }
    }
}

suspend fun RoomEditActivity.loadRoomForEdit(scope: CoroutineScope) {
    val unmanagedRoom = RoomRepository.findUnmanagedRoom()
    // Nothing is passed on when no unmanaged room is found.
    if (unmanagedRoom != null) {
        d_2.E(scope, RoomEditLockCoroutine(this, unmanagedRoom))
    }
}
