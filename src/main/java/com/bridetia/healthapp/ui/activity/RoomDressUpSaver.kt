/*
 * Suspend task that writes the dress-up item's list and collection time through DressUpDao, then
 * calls d_2.D with the scope and a block that runs roomEditRefresh(item).
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.realm.dao.DressUpDao
import com.bridetia.healthapp.realm.entity.DressUp
import kotlinx.coroutines.CoroutineScope

// 保存房间装扮配置任务
// Save room decoration configuration task
class RoomDressUpSaver(
    private val item: DressUp,
    private val activity: RoomEditActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // 更新装扮列表
        DressUpDao.updateDressUpList(
            item.list,
            item.collectionTime
        )
        com.bumptech.glide.d_2.D(scope) { activity.roomEditRefresh(item) }
    }
}
