/*
 * Resets lav's play state to 0, then shows the dress-up's outfits, or an empty list when the
 * dress-up or its list is null.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.databinding.FragmentStationBinding
import com.bridetia.healthapp.realm.entity.DressUp

internal fun StationFragment.dressUpViewUpdater(dressup: DressUp?) {
    val st = this@dressUpViewUpdater
    (st.binding as FragmentStationBinding).lav.playState = 0
    (st.binding as FragmentStationBinding).lav.updateOutfits(dressup?.list ?: ArrayList())
}
