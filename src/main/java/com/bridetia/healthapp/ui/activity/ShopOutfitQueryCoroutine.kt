/*
 * Watches the single stored user through a Realm flow and forwards each emission to the outfit
 * collector.
 */
package com.bridetia.healthapp.ui.activity

import app.data.RealmConfigs
import com.bridetia.healthapp.realm.entity.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun ShopOutfitDetailActivity.ShopOutfitQueryCoroutine(coroutineScope: CoroutineScope, activity: ShopOutfitDetailActivity) {
    val realm = RealmConfigs.getRealm()
    val filterArgs = arrayOf<Any?>()
    // TRUEPREDICATE matches every User, and the empty argument array supplies no placeholders.
    val userQuery = realm.query(User::class, "TRUEPREDICATE", *filterArgs)
    // collectLatest cancels a still-running handler when a new change arrives, and it suspends for
    // as long as the flow stays active.
    userQuery.first().asFlow().collectLatest { ShopOutfitUserCollector(coroutineScope, activity, it) }
}
