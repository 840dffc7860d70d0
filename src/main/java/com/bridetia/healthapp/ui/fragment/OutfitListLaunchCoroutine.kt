/*
 * Starts two coroutines in one scope, one loading room outfits and one running the lifecycle
 * collector. Neither waits for the other.
 */
package com.bridetia.healthapp.ui.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun OutfitListLaunchCoroutine(fragment: RoomOutfitListFragment, scope: CoroutineScope) {
    scope.launch { fragment.loadRoomOutfits(this) }
    scope.launch { RoomOutfitLifecycleCollector(fragment)(this) }
}
