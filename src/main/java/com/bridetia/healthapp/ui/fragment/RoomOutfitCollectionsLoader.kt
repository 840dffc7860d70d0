package com.bridetia.healthapp.ui.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts two coroutines in the given scope that run concurrently; invoke returns without waiting
 * for either of them.
 */
class RoomOutfitCollectionsLoader(private val fragment: RoomOutfitCollectionsFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch { RoomOutfitLoadCoroutine2(fragment)(this) }
        scope.launch { fragment.RoomOutfitCollectCoroutine(this) }
    }
}
