/*
 * Reloads the room preview on the furniture detail screen and then re-applies the currently
 * selected furniture, if there is one.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.realm.entity.Room

internal class ShopFurnitureDetailRefresh(
    private val activity: ShopFurnitureDetailActivity,
    private val room: Room,
    private val rootHeight: Int
) {

    suspend operator fun invoke() {
        val binding = activity.binding
        // The size passed to loadRoom is rootHeight times 0.532 times about 2.604, truncated. For
        // example, 1000 gives 1385.
        binding.roomLayout.loadRoom(room, (rootHeight * 0.532 * 2.6041667f).toInt())

        val shopFurniture = activity.selected
        if (shopFurniture != null) {
            activity.previewFurniture(shopFurniture)
        }
    }
}
