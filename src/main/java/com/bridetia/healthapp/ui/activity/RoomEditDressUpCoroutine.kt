/*
 * Starts RoomDressUpSaver and SaveRoomPreviewTask as child coroutines in this scope, then marks
 * the outfits daily task complete without waiting for either one.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.realm.dao.DailyTaskRepository
import com.bridetia.healthapp.realm.entity.DressUp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.editRoomDressUp(dressUp: DressUp, activity: RoomEditActivity) {
    launch(block = RoomDressUpSaver(dressUp, activity))
    launch(block = SaveRoomPreviewTask(dressUp, activity))
    DailyTaskRepository.getInstance().completeTask("outfits")
}
