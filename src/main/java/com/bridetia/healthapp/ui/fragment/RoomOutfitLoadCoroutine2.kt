/*
 * Watches type-1 DressUp records in Realm and hands each emitted result, with the scope, to the
 * outfit fragment's handler.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.realm.entity.DressUp
import app.data.RealmConfigs
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.Sort
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class RoomOutfitLoadCoroutine2(
    private val fragment: RoomOutfitCollectionsFragment,
) {
    /**
     * collectLatest suspends until the flow ends or the caller is cancelled; a newer result
     * cancels a handler call still running for the older one.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Newest collected outfits first, notified only on changes of the "list" field
        RealmConfigs.getRealm().query<DressUp>("type == 1")
            .sort("collection_time", Sort.DESCENDING)
            .asFlow(listOf("list"))
            .collectLatest { fragment.outfitCollectionHandler(scope, it) }
    }
}
