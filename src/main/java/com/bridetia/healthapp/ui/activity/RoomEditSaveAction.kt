/*
 * Captures the edited room layout as a bitmap, then saves and uploads it under one object store
 * key.
 */
package com.bridetia.healthapp.ui.activity

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RoomEditSaveAction(
    private val activity: RoomEditActivity,
    private val content: String
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val file = com.bumptech.glide.d_2.s()
        val userId = com.bridetia.healthapp.manager.UserSession.instance.getUserId()
        val absolutePath = file.absolutePath
        // File name without its directory, empty for a blank path
        val fileName = if (q3.f_2.h(absolutePath)) {
            ""
        } else {
            val separatorIndex = absolutePath.lastIndexOf(File.separator)
            if (separatorIndex == -1) absolutePath else absolutePath.substring(separatorIndex + 1)
        }
        val objectStoreKey = "room/thumbnail/$userId/$fileName"
        val binding = activity.binding
        val roomBitmap = pd.g0_2.z(binding.roomLayout)
        // If the layout capture returns null, RoomEditRefreshCoroutine2 is handed to d_2.E and
        // nothing is saved or uploaded.
        if (roomBitmap == null) {
            com.bumptech.glide.d_2.E(scope) { RoomEditRefreshCoroutine2(activity)() }
            return
        }

        // Saving and uploading run as two separate coroutines with no ordering between them, and
        // both use the same bitmap and key.
        scope.launch {
            activity.saveRoomEdit(this, roomBitmap, file, content, objectStoreKey)
        }
        scope.launch {
            activity.uploadRoomBitmap(roomBitmap, objectStoreKey)
        }
    }
}
