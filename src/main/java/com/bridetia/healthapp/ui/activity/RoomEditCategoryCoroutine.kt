/*
 * Implements a suspend (CoroutineScope) -> Unit, so it can be passed wherever a coroutine body is
 * expected. When run, it hands the captured furniture categories to the bottom layout's
 * setFurnitureCategories.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.resource.entry.FurnitureCategoryEntry

class RoomEditCategoryCoroutine(
    private val activity: RoomEditActivity,
    private val categories: List<FurnitureCategoryEntry>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        activity.binding.bottomLayout.setFurnitureCategories(categories)
    }
}
