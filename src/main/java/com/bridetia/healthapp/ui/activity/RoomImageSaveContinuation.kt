/*
 * Waits half a second, then, if the room has a thumbnail path, captures the room layout and saves
 * it as PNG under filesDir/room at that path unless a file already exists there. The bitmap is
 * recycled afterwards.
 */
package com.bridetia.healthapp.ui.activity

import android.graphics.Bitmap
import com.bridetia.healthapp.realm.entity.Room
import java.io.File
import kotlinx.coroutines.delay
import util.AppContext
import util.FileUtils

suspend fun RoomEditActivity.saveRoomImage(item: Room) {
        delay(500)
        if (item.appThumbWebpPath.length > 0) {
            // 图片缓存地址
            val file = File(AppContext.getApp().filesDir, "room")
            if (!FileUtils.isFileExists(File(file, item.appThumbWebpPath).absolutePath)) {
                // A null capture ends the function without saving anything.
                val bitmap = binding.roomLayout.captureBitmap() ?:return
                // 图片缓存地址
                val target = File(AppContext.getApp(). filesDir, "room")
                AppContext.saveBitmap(
                    bitmap,
                    FileUtils.getFileByPath(File(target, item.appThumbWebpPath).absolutePath),
                    Bitmap.CompressFormat.PNG
                )
                if (!bitmap.isRecycled) bitmap.recycle()
            }
        }
    }
