package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.realm.entity.User
import app.data.RealmConfigs.getRealm as userRealm
import io.realm.kotlin.ext.query
import kotlinx.coroutines.CoroutineScope

fun ShopFurnitureLoadAction(activity: ShopFurnitureDetailActivity): suspend CoroutineScope.() -> Unit = {
    // Observe the first stored user and hand each emission to the detail screen
    kotlinx.coroutines.flow.l_2.d(
        userRealm().query<User>().first().asFlow(),
        ShopUserLoadCoroutine(this, activity)
    )
}
