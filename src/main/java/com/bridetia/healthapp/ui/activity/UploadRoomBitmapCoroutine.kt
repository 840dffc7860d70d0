/*
 * Suspending wrapper that passes the bitmap and object path to uploadBitmap.
 */
package com.bridetia.healthapp.ui.activity

import android.graphics.Bitmap

suspend fun RoomEditActivity.uploadRoomBitmap(bitmap: Bitmap, objectPath: String) {
    uploadBitmap(bitmap, objectPath)
}
