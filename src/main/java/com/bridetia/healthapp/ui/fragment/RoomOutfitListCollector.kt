/*
 * Observes dress-up records from DressUpDao and hands each emitted list to
 * roomOutfitListUpdateCoroutine, and collectLatest cancels an unfinished update when a newer list
 * arrives.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.realm.dao.DressUpDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class RoomOutfitListCollector(private val fragment: RoomOutfitListFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DressUpDao.observeDressUps().collectLatest { dressUps ->
            roomOutfitListUpdateCoroutine(fragment, dressUps)
        }
    }
}
