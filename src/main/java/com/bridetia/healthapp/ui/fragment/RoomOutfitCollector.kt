package com.bridetia.healthapp.ui.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import state.RoomItemsState

class RoomOutfitCollector(
    private val scope: CoroutineScope,
    private val fragment: RoomOutfitListFragment,
) {
    suspend fun collect(state: RoomItemsState) {
        scope.launch { RoomOutfitApplier(fragment, state).apply() }
    }
}
