package com.bridetia.healthapp.ui.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.ShopFurnitureDetailLaunchCoroutine(
    activity: ShopFurnitureDetailActivity,
    rootHeight: Int
) {
    launch {
        ShopFurnitureLoadAction(activity)
    }
    launch {
        FilterShopFurnitureCoroutine(activity)
    }
    launch {
        ShopFurnitureRootSizeCoroutine(activity, rootHeight)
    }
}
