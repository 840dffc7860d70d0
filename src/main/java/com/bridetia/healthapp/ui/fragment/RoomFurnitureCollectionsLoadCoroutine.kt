/*
 * Builds a RoomFurnitureCollectionsUpdater for the results change and fragment, and passes it with
 * the given scope to d_2.E.
 */
package com.bridetia.healthapp.ui.fragment

import kotlinx.coroutines.CoroutineScope
import io.realm.kotlin.notifications.ResultsChange

suspend fun roomFurnitureCollectionsLoad(
    coroutineScope: CoroutineScope,
    fragment: RoomFurnitureCollectionsFragment,
    it: ResultsChange<*>
) {
    com.bumptech.glide.d_2.E(coroutineScope, RoomFurnitureCollectionsUpdater(it, fragment))
}
