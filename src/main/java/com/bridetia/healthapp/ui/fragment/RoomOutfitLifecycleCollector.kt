/*
 * Runs RoomOutfitListCollector each time the fragment reaches RESUMED and cancels it when the
 * lifecycle drops below that state.
 */
package com.bridetia.healthapp.ui.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class RoomOutfitLifecycleCollector(private val fragment: RoomOutfitListFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED, RoomOutfitListCollector(fragment))
    }
}
