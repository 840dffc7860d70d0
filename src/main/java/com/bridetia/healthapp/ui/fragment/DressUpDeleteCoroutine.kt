/*
 * Deletes a dress-up item through a blocking Realm write, then has the fragment request its data
 * again.
 */
package com.bridetia.healthapp.ui.fragment

import com.bumptech.glide.d_2
import com.bridetia.healthapp.realm.dao.DressUpDao
import com.bridetia.healthapp.realm.entity.DressUp
import com.bridetia.healthapp.ui.activity.RoomEditActivity
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.dressUpDelete(fragment: RoomOutfitCollectionsFragment, item: DressUp) {
    // writeBlocking returns only after the removal commits, so requestData on the next line sees
    // the list without it.
    app.data.RealmConfigs.getRealm().writeBlocking(com.bridetia.healthapp.realm.dao.DressUpRemover(item, 0))
    fragment.requestData()

    d_2.E(this) {
        (fragment.context as? RoomEditActivity)?.dismissLoading()
    }
}
