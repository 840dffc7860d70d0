package com.bridetia.healthapp.ui.fragment

import state.RoomItemsState as RoomFurnitureData
import kotlinx.coroutines.CoroutineScope

private fun RoomFurnitureListFragment.furnitureListLoadCoroutine(
    scope: CoroutineScope,
    roomItems: RoomFurnitureData
) {
    com.bumptech.glide.d_2.E(scope) { RoomFurnitureListLoader(this@furnitureListLoadCoroutine, roomItems) }
}
