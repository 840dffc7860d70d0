/*
 * Forwards each Realm results change to the fragment's furniture update coroutine, launched in the
 * stored scope so collect returns without waiting.
 */
package com.bridetia.healthapp.ui.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import io.realm.kotlin.notifications.ResultsChange

class RoomFurnitureCollector(
    private val scope: CoroutineScope,
    private val fragment: RoomFurnitureListFragment,
) {
    suspend fun collect(state: ResultsChange<*>) {
        scope.launch { fragment.roomFurnitureListUpdateCoroutine(state) }
    }
}
