/*
 * Copies the changed Realm results into an ArrayList of Outfits, submits it to the outfit list,
 * then reapplies the fragment's dress-up state if one is set.
 */
package com.bridetia.healthapp.ui.fragment

import io.realm.kotlin.notifications.ResultsChange

class RoomOutfitApplier(
    private val fragment: RoomOutfitListFragment,
    private val state: ResultsChange<*>,
) {
    fun apply() {
        val outfitList = ArrayList(state.list as List<com.bridetia.healthapp.realm.entity.Outfits>)
        RoomOutfitListFragment.submitOutfitList(fragment, outfitList)
        fragment.dressUp?.let { dressUp ->
            RoomOutfitListFragment.applyDressUp(fragment, dressUp)
        }
    }
}
