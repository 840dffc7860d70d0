/*
 * Handles each Realm results change by launching a RoomOutfitApplier in the stored scope, so
 * collect returns before the list is updated.
 */
package com.bridetia.healthapp.ui.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import io.realm.kotlin.notifications.ResultsChange

class RoomOutfitCollector(
    private val scope: CoroutineScope,
    private val fragment: RoomOutfitListFragment,
) {
    suspend fun collect(state: ResultsChange<*>) {
        scope.launch { RoomOutfitApplier(fragment, state).apply() }
    }
}
