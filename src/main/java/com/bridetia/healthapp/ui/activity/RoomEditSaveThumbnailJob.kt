/*
 * Uploads the captured room bitmap to the given object path through the room editor.
 */
package com.bridetia.healthapp.ui.activity

import android.graphics.Bitmap

suspend fun roomEditSaveThumbnailJob(
    activity: RoomEditActivity,
    bitmap: Bitmap,
    objectPath: String
) {
    // 保存缩略图
    activity.uploadBitmap(bitmap, objectPath)
}
