package com.bridetia.healthapp.ui.fragment

import kotlinx.coroutines.CoroutineScope
import state.RoomItemsState

suspend fun roomFurnitureCollectionsLoad(
    coroutineScope: CoroutineScope,
    fragment: RoomFurnitureCollectionsFragment,
    it: RoomItemsState
) {
    com.bumptech.glide.d_2.E(coroutineScope, RoomFurnitureCollectionsUpdater(it, fragment))
}
