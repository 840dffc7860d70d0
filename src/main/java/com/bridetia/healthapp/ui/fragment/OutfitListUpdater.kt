/*
 * Copies a Realm results change into a new list and hands it to the room outfit list.
 */
package com.bridetia.healthapp.ui.fragment

import io.realm.kotlin.notifications.ResultsChange
import java.util.ArrayList

fun RoomOutfitListFragment.collectUiState(state: ResultsChange<*>) {
        submitOutfitList(ArrayList(state.list as List<com.bridetia.healthapp.realm.entity.Outfits>))
    }
