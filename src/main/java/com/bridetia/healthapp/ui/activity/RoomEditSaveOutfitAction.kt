/*
 * Saves the room's current outfits as a DressUp, then hands off to a refresh continuation on the
 * given scope. When outfits exist, the bitmap goes to file as PNG. A DressUp of type 1 carrying
 * the file name, the OSS thumbnail URL and a day timestamp is written together with the outfits in
 * one blocking Realm write. DressUpDao then updates the outfit list for that date.
 */
package com.bridetia.healthapp.ui.activity

import android.graphics.Bitmap
import com.bridetia.core.common.oss.OssStorage as OssManager
import com.bridetia.healthapp.realm.dao.DressUpDao
import com.bridetia.healthapp.realm.entity.DressUp
import kotlinx.datetime.atStartOfDayIn as startOfDayIn
import java.io.File
import java.time.Clock
import kotlinx.coroutines.CoroutineScope
import org.mongodb.kbson.BsonObjectId
import app.data.RealmConfigs as RealmProvider
import bg.v_2 as TimeInstant
import kotlinx.datetime.TimeZone as TimeZoneInfo
import kotlinx.datetime.toLocalDateTime
import util.AppContext as AppUtils

// 房间编辑保存Outfit suspend
internal suspend fun RoomEditActivity.roomEditSaveOutfitAction(
    scope: CoroutineScope,
    bitmap: Bitmap,
    file: File,
    content: String,
    objectPath: String
) {
    val saveOutfits = binding.roomLayout.getSaveOutfits()
    if (saveOutfits != null) {
        AppUtils.saveBitmap(bitmap, file, Bitmap.CompressFormat.PNG)
        val instant = TimeInstant(Clock.systemUTC().instant())
        // date is local midnight in epoch milliseconds, so every save on one calendar day shares
        // the same collectionTime.
        val date = instant.toLocalDateTime(TimeZoneInfo.currentSystemDefault()).date
            .startOfDayIn(TimeZoneInfo.currentSystemDefault())
            .toEpochMilliseconds()
        val lock = com.bridetia.healthapp.realm.dao.DaoHolder.provider
        lock.getHelperDao()
        val dressUp = DressUp()
        dressUp.primaryKey = BsonObjectId()
        dressUp.type = 1
        dressUp.name = content
        dressUp.collectionTime = date
        dressUp.thumbnailPath = file.name
        dressUp.thumbnailUrl = OssManager.getInstance().getEndpointUrl() + objectPath
        RealmProvider.getRealm().writeBlocking {
            // The outfits are attached inside the write block so that copyToRealm stores them
            // together with the DressUp.
            dressUp.outfits.addAll(saveOutfits)
            copyToRealm(dressUp)
        }
        lock.getHelperDao()
        DressUpDao.updateDressUpList(saveOutfits, date)
    }
    // 刷新界面
    com.bumptech.glide.d_2.E(scope, RoomEditRefreshContinuation(this@roomEditSaveOutfitAction))
}
