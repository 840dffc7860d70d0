package com.bridetia.healthapp.ui.fragment

fun outfitListSetIndex(fragment: RoomOutfitListFragment, it: Int) {

    fragment.adapter.setIndexState(it, 16)

}
