/*
 * Takes the first Room from a Realm results change and ignores empty results. If the adapter has
 * no data yet, it only stores the room; otherwise it clears the stored room and applies the
 * furniture at once.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.realm.entity.Room

class RoomFurnitureLoader(private val fragment: RoomFurnitureListFragment) {
    fun onItems(change: io.realm.kotlin.notifications.ResultsChange<*>) {
        if (change.list.isEmpty()) return
        val room = change.list[0] as Room
        if (fragment.adapter.data.isEmpty()) {
            fragment.room = room
        } else {
            fragment.room = null
            RoomFurnitureListFragment.applyRoomFurniture(fragment, room)
        }
    }
}
