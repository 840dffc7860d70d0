/*
 * Waits half a second, then saves a PNG snapshot of the room layout as the item's thumbnail under
 * the app's files/room directory. It does this only when the item has a thumbnail path and that
 * file does not exist yet.
 */
package com.bridetia.healthapp.ui.activity

import android.graphics.Bitmap
import com.bridetia.healthapp.databinding.ActivityRoomEditBinding
import com.bridetia.healthapp.realm.entity.DressUp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import util.AppContext
import util.FileUtils
import java.io.File

class SaveRoomPreviewTask(private val item: DressUp, private val activity: RoomEditActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The 500 ms pause runs before the layout is captured.
        delay(500L)
        // An empty thumbnailPath means there is nowhere to save, so nothing is captured.
        if (item.thumbnailPath.length > 0) {
            val fileName = item.thumbnailPath
            // An existing file is kept; only a missing thumbnail triggers a capture.
            if (!FileUtils.isFileExists(File(File(AppContext.getApp().filesDir, "room"), fileName).absolutePath)) {
                // If the layout yields no bitmap, the task stops without writing a file.
                val bitmap = (activity.binding as ActivityRoomEditBinding).roomLayout.captureBitmap() ?: return
                val fileName2 = item.thumbnailPath
                AppContext.saveBitmap(bitmap, FileUtils.getFileByPath(File(File(AppContext.getApp().filesDir, "room"), fileName2).absolutePath), Bitmap.CompressFormat.PNG)
                // The bitmap is recycled only after it has been saved, freeing its pixels unless
                // they were already released.
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
            }
        }
    }
}
