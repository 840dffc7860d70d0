/*
 * Collects the observed rooms flow and hands each emission to RoomFurnitureCollectCoroutine for
 * the given fragment.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.realm.dao.RoomRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun CoroutineScope.roomFurnitureCollectFlow(fragment: RoomFurnitureCollectionsFragment) {
    // collectLatest cancels any unfinished handler once a newer emission arrives, so only the
    // latest rooms finish processing.
    RoomRepository.observeRooms().collectLatest { RoomFurnitureCollectCoroutine(this, fragment).invoke(it) }
}
