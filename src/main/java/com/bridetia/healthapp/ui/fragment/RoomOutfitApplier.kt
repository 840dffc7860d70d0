package com.bridetia.healthapp.ui.fragment

import state.RoomItemsState

class RoomOutfitApplier(
    private val fragment: RoomOutfitListFragment,
    private val state: RoomItemsState,
) {
    fun apply() {
        val outfitList = ArrayList(state.list as List<com.bridetia.healthapp.realm.entity.Outfits>)
        RoomOutfitListFragment.submitOutfitList(fragment, outfitList)
        fragment.dressUp?.let { dressUp ->
            RoomOutfitListFragment.applyDressUp(fragment, dressUp)
        }
    }
}
