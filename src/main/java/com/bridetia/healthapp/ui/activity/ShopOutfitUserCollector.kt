/*
 * Shows the user's shop coins whenever the watched user query emits a change.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.realm.entity.User
import io.realm.kotlin.notifications.SingleQueryChange
import kotlinx.coroutines.CoroutineScope

internal suspend fun ShopOutfitDetailActivity.ShopOutfitUserCollector(coroutineScope: CoroutineScope, activity: ShopOutfitDetailActivity, change: SingleQueryChange<User>) {
    // A null object means the query found no user, so nothing is shown.
    change.obj?.let { com.bumptech.glide.d_2.E(coroutineScope) { activity.showShopCoin(it) } }
}
