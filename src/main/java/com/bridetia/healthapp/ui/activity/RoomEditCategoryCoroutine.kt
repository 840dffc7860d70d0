package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.resource.entry.FurnitureCategoryEntry

class RoomEditCategoryCoroutine(
    private val activity: RoomEditActivity,
    private val categoryList: List<FurnitureCategoryEntry>
) {
    suspend operator fun invoke() {
        activity.binding.bottomLayout.setCategories(categoryList)
    }
}
