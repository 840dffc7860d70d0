package com.bridetia.healthapp.ui.fragment

import com.bumptech.glide.d_2
import kotlinx.coroutines.CoroutineScope
import state.RoomItemsState

fun roomOutfitListLaunchBlock(
    scope: CoroutineScope,
    fragment: RoomOutfitListFragment,
    state: RoomItemsState
) {
    d_2.E(scope) { fragment.collectUiState(state) }
}
