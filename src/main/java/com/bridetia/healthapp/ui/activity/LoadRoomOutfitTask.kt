/*
 * Loads an unmanaged copy of the stored room. If one exists, it passes a ShopOutfitPreviewSetup
 * built with the activity, the room and rootHeight to d_2.E.
 */
package com.bridetia.healthapp.ui.activity

import com.bumptech.glide.d_2
import com.bridetia.healthapp.realm.dao.RoomRepository
import kotlinx.coroutines.CoroutineScope

class LoadRoomOutfitTask(private val activity: ShopOutfitDetailActivity, private val rootHeight: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // With no stored room the task ends without building the preview.
        val room = RoomRepository.findUnmanagedRoom() ?: return
        d_2.E(coroutineScope, ShopOutfitPreviewSetup(activity, room, rootHeight))
    }
}
