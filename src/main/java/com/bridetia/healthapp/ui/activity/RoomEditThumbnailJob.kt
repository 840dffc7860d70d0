/*
 * Builds a storage path under room/thumbnail from the pet id and the name of the file returned by
 * d_2.s(), then captures the room layout as a bitmap. If capture succeeds, it launches the outfit
 * save and the thumbnail upload as parallel coroutines. If capture yields null, it only runs the
 * refresh step and returns.
 */
package com.bridetia.healthapp.ui.activity

import android.graphics.Bitmap
import com.bumptech.glide.d_2
import com.bridetia.healthapp.databinding.ActivityRoomEditBinding
import com.bridetia.healthapp.manager.UserSession
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import q3.PathUtil

suspend fun roomEditThumbnailJob(
    scope: CoroutineScope,
    activity: RoomEditActivity,
    content: String
) {
    // 产生缩略图
    val tempFile: File = d_2.s()
    val petId: Int? = UserSession.instance.getPetId()
    // 只取文件名部分
    var fileName = tempFile.absolutePath
    // A blank path becomes an empty name. Otherwise only the text after the last separator is
    // kept, so /cache/abc.png becomes abc.png.
    if (PathUtil.isSpace(fileName)) {
        fileName = ""
    } else {
        val lastIndexOf = fileName.lastIndexOf(File.separator)
        if (lastIndexOf != -1) {
            fileName = fileName.substring(lastIndexOf + 1)
        }
    }
    val objectPath: String = "room/thumbnail/$petId/$fileName"

    val bitmap: Bitmap? = (activity.binding as ActivityRoomEditBinding).roomLayout.captureBitmap()
    if (bitmap == null) {
        // 内容为空不保存
        d_2.E(scope) {
            RoomEditRefreshCoroutine2(activity)()
        }
        return
    }
    scope.launch {
        activity.roomEditSaveOutfitAction(this, bitmap, tempFile, content, objectPath)
    }
    scope.launch {
        roomEditSaveThumbnailJob(activity, bitmap, objectPath)
    }
}
