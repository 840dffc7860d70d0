package com.bridetia.healthapp.dialog

import com.bridetia.healthapp.realm.entity.Food
import kotlinx.coroutines.CoroutineScope

class SelectFoodUpdateLambda(private val foods: List<Food>, private val dialog: SelectFoodDialog) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Find matching Food and set initialized
        foods.forEach { it.initialized = false } // the stand-in realm hands out the same objects to every dialog
        // Only the first food whose relatedId equals startIndex is marked; with no match none is.
        val matchingFood = foods.firstOrNull { it.relatedId == dialog.startIndex }
        if (matchingFood != null) {
            matchingFood.initialized = true
        }

        // Submit the list to adapter
        dialog.adapter.setList(foods)

        // Toggle empty/recycler views visibility
        val binding = dialog.binding
        // Exactly one of the two views is visible: the empty view only when the list is empty.
        binding.llEmpty.setVisibility(if (foods.isEmpty()) 0 else 8)
        binding.recyclerView.setVisibility(if (!foods.isEmpty()) 0 else 8)
    }
}
