/*
 * Takes a Realm results change and, when it holds items, passes its first element as a DressUp to
 * RoomOutfitSelectCoroutine2.
 */
package com.bridetia.healthapp.ui.fragment

import kotlinx.coroutines.CoroutineScope
import io.realm.kotlin.notifications.ResultsChange

suspend fun CoroutineScope.roomOutfitFirstItemCollector(fragment: RoomOutfitCollectionsFragment, item: ResultsChange<*>) {
    if (item.list.isNotEmpty()) {
        // An empty list does nothing; a first item that is not a DressUp makes the cast throw.
        com.bumptech.glide.d_2.E(this) { RoomOutfitSelectCoroutine2(fragment,
            item.list[0] as com.bridetia.healthapp.realm.entity.DressUp).invoke() }
    }
}
