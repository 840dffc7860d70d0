package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.realm.entity.User
import app.data.RealmConfigs.getRealm as userRealm
import io.realm.kotlin.ext.query
import kotlinx.coroutines.CoroutineScope

/** Hands each value of [flow] to [collector]. */
private suspend fun <T> collectEach(flow: kotlinx.coroutines.flow.Flow<T>, collector: suspend (T) -> Unit) = flow.collect { collector(it) }

/**
 * collect does not return while the flow stays open, so this keeps running until its scope is
 * cancelled.
 */
fun ShopFurnitureLoadAction(activity: ShopFurnitureDetailActivity): suspend CoroutineScope.() -> Unit = {
    // Observe the first stored user and hand each emission to the detail screen
    collectEach(
        userRealm().query<User>().first().asFlow(),
        ShopUserLoadCoroutine(this, activity)
    )
}
