/*
 * Collects dress-ups from DressUpDao and calls roomOutfitFirstItemCollector on the scope for each
 * emission. A newer emission cancels any call still running.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.realm.dao.DressUpDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun RoomOutfitCollectionsFragment.RoomOutfitCollectCoroutine(scope: CoroutineScope) {
    DressUpDao.observeDressUps().collectLatest { dressUps ->
        scope.roomOutfitFirstItemCollector(this@RoomOutfitCollectCoroutine, dressUps)
    }
}
