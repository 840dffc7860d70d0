/*
 * Starts three independent coroutines for the furniture detail screen: the load action, shop
 * filtering, and a refresh using the room and rootHeight. None of them waits for another.
 */
package com.bridetia.healthapp.ui.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.bridetia.healthapp.realm.dao.RoomRepository

internal fun CoroutineScope.ShopFurnitureDetailLaunchCoroutine(
    activity: ShopFurnitureDetailActivity,
    rootHeight: Int
) {
    launch(block = ShopFurnitureLoadAction(activity))
    launch {
        activity.filterShopFurniture(this)
    }
    launch {
        // getOrCreateRoom is called only when no unmanaged room is found.
        ShopFurnitureDetailRefresh(activity, RoomRepository.findUnmanagedRoom() ?: RoomRepository.getOrCreateRoom(), rootHeight)()
    }
}
