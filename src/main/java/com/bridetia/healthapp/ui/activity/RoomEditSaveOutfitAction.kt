package com.bridetia.healthapp.ui.activity

import android.graphics.Bitmap
import com.bridetia.core.common.oss.OssManager
import com.bridetia.healthapp.realm.dao.DressUpDao
import com.bridetia.healthapp.realm.entity.DressUp
import extensions.startOfDayIn
import java.io.File
import java.time.Clock
import kotlinx.coroutines.CoroutineScope
import org.mongodb.kbson.BsonObjectId
import app.data.RealmConfigs as RealmProvider
import time.TimeInstant
import time.TimeZoneInfo
import timeutil.localDateOf
import utils.AppUtils

// 房间编辑保存Outfit suspend
internal suspend fun RoomEditActivity.roomEditSaveOutfitAction(
    scope: CoroutineScope,
    bitmap: Bitmap,
    file: File,
    content: String,
    objectPath: String
) {
    val saveOutfits = binding.roomView.getSaveOutfits()
    if (saveOutfits != null) {
        AppUtils.saveBitmap(bitmap, file, Bitmap.CompressFormat.PNG)
        val instant = TimeInstant(Clock.systemUTC().instant())
        val date = TimeZoneInfo.localDateOf(instant)
            .startOfDayIn(TimeZoneInfo.defaultZone)
            .toEpochMillis()
        val lock = DressUpDao.lock
        lock.check()
        val dressUp = DressUp()
        dressUp.id = BsonObjectId()
        dressUp.type = 1
        dressUp.content = content
        dressUp.createDt = date
        dressUp.fileName = file.name
        dressUp.imageUrl = OssManager.instance.getConfig().getDomain() + objectPath
        RealmProvider.getRealm().writeBlocking {
            dressUp.outfits.addAll(saveOutfits)
            copyToRealm(dressUp)
        }
        lock.check()
        DressUpDao.updateOutfits(saveOutfits, date)
    }
    // 刷新界面
    com.bumptech.glide.d_2.E(scope, RoomEditRefreshContinuation(this@RoomEditActivity))
}
