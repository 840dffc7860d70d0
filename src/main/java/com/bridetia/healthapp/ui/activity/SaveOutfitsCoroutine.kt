/*
 * Writes the room layout's current outfits through DressUpDao, marks the "outfits" daily task
 * complete, then launches a child coroutine that applies the chosen item and category.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.realm.dao.DailyTaskRepository
import com.bridetia.healthapp.realm.dao.DressUpDao
import com.bridetia.healthapp.realm.entity.Outfits
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.SaveOutfitsCoroutine(
    activity: RoomEditActivity,
    item: Outfits?,
    categoryId: Int
) {
    // 保存装扮
    activity.binding.roomLayout.getSaveOutfits()?.let{
        // This update is skipped when getSaveOutfits returns null, but the task completion below
        // still runs.
        DressUpDao.updateDressUpList(it, 0L)
    }

    // 完成今日任务 使用装扮
    DailyTaskRepository.getInstance().completeTask("outfits")

    // The apply step is launched only after the save and the task update have been issued.
    launch {
        activity.applyOutfit(item, categoryId)
    }
}
