/*
 * Passes true to the activity's updateLockState when the room's collectionTime is non-zero, so 0L
 * passes false.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.realm.entity.Room
import kotlinx.coroutines.CoroutineScope

class RoomEditLockCoroutine(
    private val activity: RoomEditActivity,
    private val room: Room
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.updateLockState(room.collectionTime != 0L)
    }
}
