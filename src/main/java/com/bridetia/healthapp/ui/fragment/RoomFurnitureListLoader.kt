package com.bridetia.healthapp.ui.fragment

import state.RoomItemsState

/**
 * 家具加载
 */
suspend fun RoomFurnitureListLoader(fragment: RoomFurnitureListFragment, state: RoomItemsState) {
    fragment.submitFurnitureList(ArrayList(state.list as List<com.bridetia.healthapp.realm.entity.Furniture>))
    fragment.room?.let(fragment::applyRoomFurniture)
}
