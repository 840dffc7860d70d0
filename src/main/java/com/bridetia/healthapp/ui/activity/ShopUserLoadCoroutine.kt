package com.bridetia.healthapp.ui.activity

import com.bumptech.glide.d_2
import com.bridetia.healthapp.realm.entity.User
import kotlinx.coroutines.CoroutineScope
import state.DataState

class ShopUserLoadCoroutine(
    private val scope: CoroutineScope,
    private val activity: ShopFurnitureDetailActivity
) : suspend (DataState<User>) -> Unit {
    override suspend fun invoke(result: DataState<User>) {
        result.data()?.let { user ->
            d_2.E(scope, ShopCoinUpdater(activity, user))
        }
    }
}
