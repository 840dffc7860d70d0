/*
 * Streams outfits, newest dt first, into the room outfit list. collectLatest cancels unfinished
 * handling when a newer query result arrives.
 */
package com.bridetia.healthapp.ui.fragment

import app.data.RealmConfigs
import com.bridetia.healthapp.realm.dao.DressUpDao
import com.bridetia.healthapp.realm.entity.Outfits
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.Sort
import kotlinx.coroutines.flow.collectLatest

internal suspend fun RoomOutfitListFragment.loadRoomOutfits(scope: kotlinx.coroutines.CoroutineScope) {
    val t = outfitType
    // Type 201 sends every outfit to the collector. Any other value filters on category_id and
    // uses the launch block instead.
    if (t == 201) {
        RealmConfigs.getRealm()
            .query<Outfits>("TRUEPREDICATE")
            .sort("dt", Sort.DESCENDING)
            .asFlow(null)
            .collectLatest { RoomOutfitCollector(scope, this@loadRoomOutfits).collect(it) }
    } else {
        val categoryId = outfitType
        RealmConfigs.getRealm()
            .query<Outfits>("category_id == \$0", categoryId)
            .sort("dt", Sort.DESCENDING)
            .asFlow(null)
            .collectLatest { roomOutfitListLaunchBlock(scope, this@loadRoomOutfits, it) }
    }
}
