package com.bridetia.healthapp.ui.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import state.RoomItemsState

internal fun RoomOutfitCollectionsFragment.outfitCollectionHandler(scope: CoroutineScope, state: RoomItemsState) {
    scope.launch { roomOutfitCollectionsUpdate(state, this@outfitCollectionHandler) }
}
