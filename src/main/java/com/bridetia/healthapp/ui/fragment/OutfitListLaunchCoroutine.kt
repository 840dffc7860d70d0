package com.bridetia.healthapp.ui.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun OutfitListLaunchCoroutine(fragment: RoomOutfitListFragment, scope: CoroutineScope) {
    scope.launch { RoomOutfitLoadCoroutine(fragment) }
    scope.launch { RoomOutfitLifecycleCollector(fragment) }
}
