/*
 * Marks the selected furniture as unlocked, updates its buy state and refreshes its list row. The
 * toast is shown even when nothing matched.
 */
package com.bridetia.healthapp.ui.activity

import kotlinx.coroutines.CoroutineScope
import toast.ToastUtil

internal fun CoroutineScope.ShopFurnitureMarkOwnedCoroutine(
    activity: ShopFurnitureDetailActivity
) {
    activity
        .adapter
        .data
        .find {
            it == activity.selected
        }?.let { it as com.bridetia.healthapp.resource.entry.FurnitureEntry }?.also {
            it.isUnlocked = true
            activity.updateBuyState(it)
            with(activity) {
                val index = adapter
                                .data
                                .indexOf(it)
                if (index != -1) {
                    // The position shifts by one when a header exists, because adapter positions
                    // count the header before the data. 32 is passed as the change payload.
                    adapter.notifyItemChanged(index + if (adapter.hasHeaderLayout()) 1 else 0, 32)
                }
            }
        }
    ToastUtil.show(activity.getString(com.bridetia.healthapp.StringIds.translation_a_491))
}
