/*
 * Launches the delete action and the file removal for the selected collected furniture item as two
 * separate coroutines, and does nothing when no item is selected.
 */
package com.bridetia.healthapp.ui.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun RoomEditActivity.launchRoomFurniture(scope: CoroutineScope) {
    val selectedItem = binding.bottomLayout.getFurnitureSelectedCollectedItem()
    if (selectedItem != null) {
        scope.launch(block = RoomDeleteAction(selectedItem, this))
        scope.launch { selectedItem.deleteRoomFile() }
    }
}
