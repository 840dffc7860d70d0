/*
 * Pushes the given outfit categories into the room edit screen's bottom layout through its view
 * binding.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.resource.entry.OutfitsCategoryEntry

// 房间编辑更新列表 suspend
internal suspend fun RoomEditActivity.roomEditCategoryUpdateAction(categoryList: List<OutfitsCategoryEntry>) {
    val activityRoomEditBinding = binding
    activityRoomEditBinding.bottomLayout.setOutfitCategories(categoryList)
}
