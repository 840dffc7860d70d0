/*
 * Coroutine body that notifies the fragment's adapter that one position changed, passing the
 * integer 16 as a partial-update payload.
 */
package com.bridetia.healthapp.ui.fragment

import kotlinx.coroutines.CoroutineScope

class FurnitureItemRefresher(private val fragment: RoomFurnitureListFragment, private val position: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.adapter.notifyItemChanged(position, 16)
    }
}
