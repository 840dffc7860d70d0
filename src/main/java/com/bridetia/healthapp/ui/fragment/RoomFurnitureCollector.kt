package com.bridetia.healthapp.ui.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import state.RoomItemsState

class RoomFurnitureCollector(
    private val scope: CoroutineScope,
    private val fragment: RoomFurnitureListFragment,
) {
    suspend fun collect(state: RoomItemsState) {
        scope.launch { fragment.roomFurnitureListUpdateCoroutine(state) }
    }
}
