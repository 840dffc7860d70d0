/*
 * Launches roomOutfitCollectionsUpdate in the given scope for a results change, so the caller
 * returns without waiting for it.
 */
package com.bridetia.healthapp.ui.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import io.realm.kotlin.notifications.ResultsChange

internal fun RoomOutfitCollectionsFragment.outfitCollectionHandler(scope: CoroutineScope, state: ResultsChange<*>) {
    scope.launch { roomOutfitCollectionsUpdate(state, this@outfitCollectionHandler) }
}
