/*
 * Saves an edited room by starting two jobs in the caller's scope, one for the room data and one
 * for its image. It then marks the daily decoration task as complete.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.realm.dao.DailyTaskRepository
import com.bridetia.healthapp.realm.entity.Room
import io.realm.kotlin.ext.copyFromRealm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import checks.ContextChecks

internal suspend fun RoomEditActivity.RoomItemSaveCoroutine(
    coroutineScope: CoroutineScope,
    item: Room,
    activity: RoomEditActivity,
    rootHeight: Int
) {
    // work on a detached copy while the room is still managed by realm
    val unmanagedRoom = if (ContextChecks.isManaged(item)) item.copyFromRealm() else item
    // Both launches start concurrently, and neither is awaited before the task completion below.
    coroutineScope.launch {
        // The detached copy and the original item are both passed, so the save can compare or
        // update either one.
        activity.saveRoom(this, unmanagedRoom, item, rootHeight)
    }
    coroutineScope.launch {
        activity.saveRoomImage(item)
    }
    // The task completes as soon as the jobs are launched, even if a save later fails.
    DailyTaskRepository.getInstance().completeTask("decoration")
}
