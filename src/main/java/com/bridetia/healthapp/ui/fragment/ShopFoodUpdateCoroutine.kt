/*
 * Replaces the shop food adapter's contents with the given food entries when invoked.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.resource.entry.FoodEntry

internal class ShopFoodUpdateCoroutine(
    private val fragment: ShopFoodFragment,
    private val data: List<FoodEntry>,
) {
    suspend operator fun invoke() {
        fragment.adapter.setList(data)
    }
}
