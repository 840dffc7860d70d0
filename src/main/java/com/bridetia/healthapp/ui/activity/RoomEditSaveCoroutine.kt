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
import realmcopy.RealmCopier
import realmstate.ManagedState
import timezone.TimeZoneUtils

internal suspend fun RoomEditActivity.saveRoomEdit(scope: CoroutineScope, bitmap: Bitmap, file: File, content: String, objectPath: String) {
    val activityBinding = binding

    activityBinding.roomLayout.getSaveRoom()?.also { room ->
        AppContext.saveBitmap(bitmap, file, Bitmap.CompressFormat.PNG)

        // Work on a detached copy while the room is still bound to the realm
        val unmanagedRoom = if (ManagedState.isManaged(room)) {
            val owner = io.realm.kotlin.internal.f2_2.c(room) as RealmCopier?
                ?: throw IllegalArgumentException("This object is unmanaged. Only managed objects can be copied.")
            owner.copyFromRealm(room, -1)
        } else {
            room
        }

        val nowDt = DateTime(Clock.systemUTC().instant())
        val today = AppUtils2.toInstant2(TimeZoneUtils.compensateTimeZoneId(TimeZoneId.Companion, nowDt), TimeZoneId.current).toEpochMillis()

        RoomRepository.lock.getSettingDao()
        unmanagedRoom.apply {
            primaryKey = BsonObjectId()
            type = 1
            name = content
            collectionTime = today
            thumbnailPath = file.getName()
            thumbnailUrl = OssStorage.manager.getConfig().getEndpointUrl() + objectPath
        }
        RealmConfigs.getRealm().writeBlocking(RoomUpdater(unmanagedRoom, 3))
        RoomRepository.lock.getSettingDao()
        RoomRepository.setRoomValue(unmanagedRoom, today)
    }

    com.bumptech.glide.d_2.E(scope) { refreshRoomEdit() }
}
