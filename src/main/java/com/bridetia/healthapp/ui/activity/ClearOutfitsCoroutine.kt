/*
 * Coroutine body that replaces the stored dress-up list with an empty list, then marks the
 * "outfits" daily task complete, ignoring its scope.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.realm.dao.DailyTaskRepository
import com.bridetia.healthapp.realm.dao.DressUpDao
import kotlinx.coroutines.CoroutineScope

class ClearOutfitsCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DressUpDao.getInstance()
        DressUpDao.updateDressUpList(mutableListOf(), 0L)
        DailyTaskRepository.companion.getTaskDao().completeTask("outfits")
    }
}
