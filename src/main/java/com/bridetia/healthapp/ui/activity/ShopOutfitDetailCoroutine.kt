/*
 * Launches three sibling coroutines here: the outfit query, the outfit load and a room-outfit load
 * sized by rootHeight. None of them is awaited.
 */
package com.bridetia.healthapp.ui.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.loadShopOutfitDetail(activity: ShopOutfitDetailActivity, rootHeight: Int) {
    launch { activity.ShopOutfitQueryCoroutine(this, activity) }
    launch { activity.shopOutfitLoad(this) }
    launch { LoadRoomOutfitTask(activity, rootHeight).invoke(this) }
}
