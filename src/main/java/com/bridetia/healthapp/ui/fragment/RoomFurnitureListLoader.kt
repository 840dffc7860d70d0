/*
 * Copies a Realm results change into the fragment's furniture list, then reapplies room furniture
 * only when room is non-null.
 */
package com.bridetia.healthapp.ui.fragment

import io.realm.kotlin.notifications.ResultsChange

/**
 * 家具加载
 */
suspend fun RoomFurnitureListLoader(fragment: RoomFurnitureListFragment, state: ResultsChange<*>) {
    fragment.submitFurnitureList(ArrayList(state.list as List<com.bridetia.healthapp.realm.entity.Furniture>))
    fragment.room?.let(fragment::applyRoomFurniture)
}
