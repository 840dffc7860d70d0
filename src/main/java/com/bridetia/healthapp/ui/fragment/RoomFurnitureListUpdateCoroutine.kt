package com.bridetia.healthapp.ui.fragment

import furniture.RoomFurnitureData

private fun RoomFurnitureListFragment.roomFurnitureListUpdateCoroutine(roomItems: RoomFurnitureData) {
    submitFurnitureList(ArrayList(roomItems.items()))
}
