package com.bridetia.healthapp.ui.activity

import kotlinx.coroutines.CoroutineScope
import toast.ToastUtil

internal fun CoroutineScope.ShopFurnitureMarkOwnedCoroutine(
    activity: ShopFurnitureDetailActivity
) {
    activity
        .furnitureAdapter
        .data
        .find {
            it == activity.pendingFurniture
        }?.also {
            it.modified = true
            activity.updateFurniture(it)
            activity.pendingFurniture = null
            with(activity) {
                val index = furnitureAdapter
                                .data
                                .indexOf(it)
                if (index != -1) {
                    furnitureAdapter.notifyItemChanged(index + if (furnitureAdapter.hasHeaderLayout()) 1 else 0, 32)
                }
            }
        }
    ToastUtil.show(activity.getString(com.bridetia.healthapp.StringIds.translation_a_491))
}
