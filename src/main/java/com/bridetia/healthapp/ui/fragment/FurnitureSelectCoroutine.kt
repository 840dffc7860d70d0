/*
 * Selects a furniture entry: clears the chosen type for the selected item's category, sets the
 * updated entry managed, then rebinds its row with payload 16.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.realm.entity.Furniture
import com.bridetia.healthapp.realm.entity.FurnitureItem

fun FurnitureSelectCoroutine(fragment: RoomFurnitureListFragment, selectedItem: FurnitureItem, updatedItem: Furniture, updatedPosition: Int) {
    fragment.clearSelectedType(selectedItem.categoryId)
    updatedItem.managed = true
    fragment.adapter.notifyItemChanged(updatedPosition, 16)
}
