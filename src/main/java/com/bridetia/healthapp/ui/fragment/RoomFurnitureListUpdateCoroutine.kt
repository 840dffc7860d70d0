package com.bridetia.healthapp.ui.fragment

import state.RoomItemsState as RoomFurnitureData

internal fun RoomFurnitureListFragment.roomFurnitureListUpdateCoroutine(roomItems: RoomFurnitureData) {
    submitFurnitureList(ArrayList(roomItems.list as List<com.bridetia.healthapp.realm.entity.Furniture>))
}
