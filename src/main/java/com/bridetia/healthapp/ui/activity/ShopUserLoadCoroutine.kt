/*
 * Reacts to a single-user query change by handing a ShopCoinUpdater for that user to d_2.E with
 * the stored scope.
 */
package com.bridetia.healthapp.ui.activity

import com.bumptech.glide.d_2
import com.bridetia.healthapp.realm.entity.User
import kotlinx.coroutines.CoroutineScope
import io.realm.kotlin.notifications.SingleQueryChange

class ShopUserLoadCoroutine(
    private val scope: CoroutineScope,
    private val activity: ShopFurnitureDetailActivity
) : suspend (SingleQueryChange<User>) -> Unit {
    override suspend fun invoke(result: SingleQueryChange<User>) {
        // A change with no object, such as no matching user, is ignored and the coin display keeps
        // its last value.
        result.obj?.let { user ->
            d_2.E(scope, ShopCoinUpdater(activity, user))
        }
    }
}
