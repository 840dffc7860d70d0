/*
 * Stores the layout's saved room, if any, with value 0L and marks the decoration daily task
 * complete. It then hands RoomEditFurnitureSaveCoroutine with the chosen furniture item to d_2.E.
 */
package com.bridetia.healthapp.ui.activity

import com.bumptech.glide.d_2
import com.bridetia.healthapp.databinding.ActivityRoomEditBinding
import com.bridetia.healthapp.realm.dao.DailyTaskRepository
import com.bridetia.healthapp.realm.dao.RoomRepository
import com.bridetia.healthapp.realm.entity.Furniture
import kotlinx.coroutines.CoroutineScope

internal fun saveRoom(scope: CoroutineScope, activity: RoomEditActivity, item: Furniture?) {
    val saveRoom = (activity.binding as ActivityRoomEditBinding).roomLayout.getSaveRoom()
    // A null saved room skips storage, but the daily task still completes.
    if (saveRoom != null) {
        RoomRepository.setRoomValue(saveRoom, 0L)
    }
    DailyTaskRepository.getInstance().completeTask("decoration")
    d_2.E(scope) { activity.RoomEditFurnitureSaveCoroutine(activity, item) }
}
