package com.bridetia.healthapp.ui.fragment

import change.RoomItemsState

/**
 * 家具加载
 */
suspend fun RoomFurnitureListLoader(fragment: RoomFurnitureListFragment, state: RoomItemsState) {
    fragment.submitFurnitureList(ArrayList(state.items))
    fragment.room?.let(fragment::applyRoomFurniture)
}
