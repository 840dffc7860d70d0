/*
 * Reacts to each change of a Room query result by starting RoomFurnitureMarkSelectedCoroutine for
 * the first room, in the given scope.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.realm.entity.Room
import kotlinx.coroutines.CoroutineScope
import io.realm.kotlin.notifications.ResultsChange

/** Callback — launches work for the first room of an update */
class RoomFurnitureCollectCoroutine(
    private val scope: CoroutineScope,
    private val fragment: RoomFurnitureCollectionsFragment
) {
    fun invoke(state: ResultsChange<*>) {
        // An empty result starts nothing, and rooms after index 0 are never used.
        if (state.list.isNotEmpty()) {
            // Elements are cast to Room, so an element of another type throws ClassCastException.
            val room = state.list[0] as Room
            com.bumptech.glide.d_2.E(scope) { RoomFurnitureMarkSelectedCoroutine(fragment, room)() }
        }
    }
}
