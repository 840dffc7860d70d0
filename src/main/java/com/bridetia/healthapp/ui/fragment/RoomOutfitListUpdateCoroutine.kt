/*
 * Applies the first DressUp of a Realm results change to the outfit list. If the adapter has no
 * data yet, it parks that DressUp in the fragment's dressUp field instead.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.realm.entity.DressUp
import io.realm.kotlin.notifications.ResultsChange

internal suspend fun roomOutfitListUpdateCoroutine(
    roomOutfitListFragment: RoomOutfitListFragment,
    results: ResultsChange<*>
) {
    // Empty results leave both dressUp and the list untouched.
    if (!results.list.isEmpty()) {
        val dressUp = results.list[0] as DressUp
        if (roomOutfitListFragment.adapter.data.isEmpty()) {
            // 列表尚未加载时先暂存，待加载后再应用
            roomOutfitListFragment.dressUp = dressUp
            return
        }
        // Any parked value is cleared because this one is applied directly.
        roomOutfitListFragment.dressUp = null
        roomOutfitListFragment.applyDressUp(dressUp)
    }
}
