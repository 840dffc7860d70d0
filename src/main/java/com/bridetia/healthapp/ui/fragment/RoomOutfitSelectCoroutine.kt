/*
 * Coroutine body that makes the outfit adapter rebind the item at index, passing 16 as a
 * partial-update payload.
 */
package com.bridetia.healthapp.ui.fragment

import kotlinx.coroutines.CoroutineScope

class RoomOutfitSelectCoroutine(private val fragment: RoomOutfitListFragment, private val index: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this@RoomOutfitSelectCoroutine.fragment.adapter.notifyItemChanged(index, 16)
    }
}
