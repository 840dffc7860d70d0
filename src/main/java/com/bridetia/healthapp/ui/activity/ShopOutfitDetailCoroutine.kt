package com.bridetia.healthapp.ui.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.loadShopOutfitDetail(activity: ShopOutfitDetailActivity, rootHeight: Int) {
    launch(block = ShopOutfitQueryCoroutine(activity, null))
    launch(block = ShopOutfitLoadCoroutine(activity, null))
    launch(block = LoadRoomOutfitTask(activity, rootHeight, null))
}
