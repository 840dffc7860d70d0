/*
 * Copies the current Realm results into a new ArrayList of Furniture and submits that copy to the
 * fragment's list.
 */
package com.bridetia.healthapp.ui.fragment

import io.realm.kotlin.notifications.ResultsChange

internal fun RoomFurnitureListFragment.roomFurnitureListUpdateCoroutine(roomItems: ResultsChange<*>) {
    submitFurnitureList(ArrayList(roomItems.list as List<com.bridetia.healthapp.realm.entity.Furniture>))
}
