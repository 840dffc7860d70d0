package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.realm.entity.DressUp
import state.RoomItemsState

internal suspend fun roomOutfitListUpdateCoroutine(
    roomOutfitListFragment: RoomOutfitListFragment,
    roomItemsState: RoomItemsState
) {
    if (!roomItemsState.list.isEmpty()) {
        val dressUp = roomItemsState.list[0] as DressUp
        if (roomOutfitListFragment.adapter.data.isEmpty()) {
            // 列表尚未加载时先暂存，待加载后再应用
            roomOutfitListFragment.dressUp = dressUp
            return
        }
        roomOutfitListFragment.dressUp = null
        roomOutfitListFragment.applyDressUp(dressUp)
    }
}
