/*
 * Runs the fragment's collectUiState with the given results change, wrapped in d_2.E on the
 * supplied scope.
 */
package com.bridetia.healthapp.ui.fragment

import com.bumptech.glide.d_2
import kotlinx.coroutines.CoroutineScope
import io.realm.kotlin.notifications.ResultsChange

fun roomOutfitListLaunchBlock(
    scope: CoroutineScope,
    fragment: RoomOutfitListFragment,
    state: ResultsChange<*>
) {
    d_2.E(scope) { fragment.collectUiState(state) }
}
