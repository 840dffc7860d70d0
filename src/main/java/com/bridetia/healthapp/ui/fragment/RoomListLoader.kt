/*
 * Streams Realm rooms of type 1, newest collection_time first, and passes each results change to
 * roomFurnitureCollectionsLoad along with the caller's scope.
 */
package com.bridetia.healthapp.ui.fragment

import app.data.RealmConfigs
import com.bridetia.healthapp.realm.dao.RoomRepository
import com.bridetia.healthapp.realm.entity.Room
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.query.Sort
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun RoomFurnitureCollectionsFragment.roomListLoader(scope: CoroutineScope) {
    val realmQuery : RealmQuery<Room> = RealmConfigs.getRealm().query(
        Room::class,
        "type == 1"
    ).sort("collection_time", Sort.DESCENDING)
    // The "list" key path limits change notifications to that field, and collectLatest cancels an
    // unfinished load when a newer change arrives.
    realmQuery.asFlow(arrayListOf("list")).collectLatest { roomFurnitureCollectionsLoad(scope, this@roomListLoader, it) }
}
