/*
 * Queries every outfit category in Realm, since TRUEPREDICATE matches all rows. It copies the
 * results into an ArrayList and passes that list to the room editor's category update action
 * through d_2.E.
 */
package com.bridetia.healthapp.ui.activity

import com.bumptech.glide.d_2
import com.bridetia.healthapp.resource.entry.OutfitsCategoryEntry
import kotlinx.coroutines.CoroutineScope
import sb.Realmer as RealmDBLoader

suspend fun roomEditLoadOutfitsJob(
    scope: CoroutineScope,
    activity: RoomEditActivity
) {
    // 加载装扮分类数据
    val realm = RealmDBLoader.getRealm()
    val categoryData = ArrayList(
        realm.query(OutfitsCategoryEntry::class, "TRUEPREDICATE")
            .find()
    )
    d_2.E(scope) {
        activity.roomEditCategoryUpdateAction(categoryData)
    }
}
