package com.bridetia.healthapp.ui.activity

import android.graphics.Bitmap

suspend fun RoomEditActivity.uploadRoomBitmap(bitmap: Bitmap, objectPath: String) {
    RoomEditActivity.uploadBitmap(this, bitmap, objectPath)
}
