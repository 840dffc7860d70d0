package com.bridetia.healthapp.ui.fragment

import state.RoomItemsState
import java.util.ArrayList

fun RoomOutfitListFragment.collectUiState(state: RoomItemsState) {
        submitOutfitList(ArrayList(state.list as List<com.bridetia.healthapp.realm.entity.Outfits>))
    }
