/*
 * Saves the room built in roomLayout as a new record. It writes the bitmap to the file as PNG,
 * copies the room out of the realm if it is managed, and gives the copy a fresh key, name,
 * collection time and thumbnail fields. The copy is stored with a blocking realm write and then
 * passed to RoomRepository. Whether or not a room was present, a RoomEditRefreshContinuation for
 * this activity is handed over with the scope.
 */
package com.bridetia.healthapp.ui.activity

import android.graphics.Bitmap
import app.support.AppUtils2
import com.bridetia.core.common.oss.OssStorage
import com.bridetia.healthapp.realm.dao.RoomRepository
import com.bridetia.healthapp.realm.dao.RoomUpdater
import app.data.RealmConfigs
import datetime.DateTime
import datetime.TimeZoneId
import java.io.File
import java.time.Clock
import kotlinx.coroutines.CoroutineScope
import util.AppContext
import org.mongodb.kbson.BsonObjectId
import checks.ContextChecks as ManagedState
import com.bridetia.healthapp.realm.dao.DaoHolder
import io.realm.kotlin.ext.copyFromRealm

internal suspend fun RoomEditActivity.saveRoomEdit(scope: CoroutineScope, bitmap: Bitmap, file: File, content: String, objectPath: String) {
    val activityBinding = binding

    // Nothing is saved or written when getSaveRoom returns null.
    activityBinding.roomLayout.getSaveRoom()?.also { room ->
        AppContext.saveBitmap(bitmap, file, Bitmap.CompressFormat.PNG)

        // Work on a detached copy while the room is still bound to the realm
        val unmanagedRoom = if (ManagedState.isManaged(room)) {
            room.copyFromRealm()
        } else {
            room
        }

        val nowDt = DateTime(Clock.systemUTC().instant())
        // The current instant is converted to local date-time and back in the system time zone,
        // giving epoch millis for now; the same value feeds collectionTime and setRoomValue.
        val today = AppUtils2.toInstant2(AppUtils2.toLocalDateTime(nowDt, kotlinx.datetime.TimeZone.currentSystemDefault()), kotlinx.datetime.TimeZone.currentSystemDefault()).toEpochMilliseconds()

        DaoHolder.provider.getSettingDao()
        unmanagedRoom.apply {
            // A new BsonObjectId gives the copy its own key, distinct from the source room's.
            primaryKey = BsonObjectId()
            type = 1
            name = content
            collectionTime = today
            thumbnailPath = file.getName()
            // thumbnailUrl joins the storage endpoint URL with objectPath, while thumbnailPath
            // keeps only the local file name.
            thumbnailUrl = OssStorage.getInstance().getEndpointUrl() + objectPath
        }
        RealmConfigs.getRealm().writeBlocking(RoomUpdater(unmanagedRoom, 3))
        DaoHolder.provider.getSettingDao()
        RoomRepository.setRoomValue(unmanagedRoom, today)
    }

    com.bumptech.glide.d_2.E(scope, RoomEditRefreshContinuation(this))
}
