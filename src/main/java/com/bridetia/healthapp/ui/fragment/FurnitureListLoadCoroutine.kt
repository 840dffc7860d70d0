/*
 * Wraps this fragment and a Realm result change in a RoomFurnitureListLoader, built inside a
 * lambda that is passed with the scope to d_2.E.
 */
package com.bridetia.healthapp.ui.fragment

import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.CoroutineScope

private fun RoomFurnitureListFragment.furnitureListLoadCoroutine(
    scope: CoroutineScope,
    roomItems: ResultsChange<*>
) {
    com.bumptech.glide.d_2.E(scope) { RoomFurnitureListLoader(this@furnitureListLoadCoroutine, roomItems) }
}
