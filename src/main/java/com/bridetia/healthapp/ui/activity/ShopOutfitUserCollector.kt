package com.bridetia.healthapp.ui.activity

import com.bumptech.glide.E
import com.bridetia.healthapp.realm.entity.User
import io.realm.kotlin.notifications.SingleQueryChange
import kotlinx.coroutines.CoroutineScope

internal suspend fun ShopOutfitDetailActivity.ShopOutfitUserCollector(coroutineScope: CoroutineScope, activity: ShopOutfitDetailActivity, change: SingleQueryChange<User>) {
    change.obj?.let { coroutineScope.E { ShopCoinDisplayContinuation(coroutineScope, activity, it) } }
}
