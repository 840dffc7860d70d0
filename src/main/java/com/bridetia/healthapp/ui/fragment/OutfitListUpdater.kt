package com.bridetia.healthapp.ui.fragment

import room.RoomItemsState
import java.util.ArrayList

fun RoomOutfitListFragment.collectUiState(state: RoomItemsState) {
        submitOutfitList(ArrayList(state.outfits))
    }
