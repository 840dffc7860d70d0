/*
 * Rebinds one outfit row through notifyItemChanged, passing payload 16.
 */
package com.bridetia.healthapp.ui.fragment

fun outfitListSetIndex(fragment: RoomOutfitListFragment, it: Int) {

    fragment.adapter.notifyItemChanged(it, 16)

}
