/*
 * Switches the outfit collections screen between its empty layout and the list, based on a Realm
 * results change.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.View
import io.realm.kotlin.notifications.ResultsChange

suspend fun roomOutfitCollectionsUpdate(
    it: ResultsChange<*>,
    outfitCollectionsFragment: RoomOutfitCollectionsFragment
) {
    // On empty results only visibility changes; the adapter keeps its previous items.
    if (it.list.isEmpty()) {
        outfitCollectionsFragment.binding.recyclerView.visibility = View.GONE
        outfitCollectionsFragment.binding.layoutEmpty.visibility = View.VISIBLE
    } else {
        outfitCollectionsFragment.binding.recyclerView.visibility = View.VISIBLE
        outfitCollectionsFragment.binding.layoutEmpty.visibility = View.GONE
        // A copy of the results is given, so the adapter holds its own list.
        outfitCollectionsFragment.adapter
            .setList(ArrayList(it.list))
    }
}
