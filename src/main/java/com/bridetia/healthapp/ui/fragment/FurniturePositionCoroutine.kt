/*
 * Rebinds only the adapter row at position, passing payload 16, not the whole list.
 */
package com.bridetia.healthapp.ui.fragment

fun FurniturePositionCoroutine(fragment: RoomFurnitureListFragment, position: Int) {
    // 局部刷新
    fragment.adapter.notifyItemChanged(position, 16)
}
