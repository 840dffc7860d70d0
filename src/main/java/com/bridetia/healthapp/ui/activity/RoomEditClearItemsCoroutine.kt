/*
 * Clears the room layout by applying an empty outfit list. It runs synchronously and does not use
 * its CoroutineScope receiver.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.databinding.ActivityRoomEditBinding
import kotlinx.coroutines.CoroutineScope

internal fun CoroutineScope.RoomEditClearItemsCoroutine(
    activity: RoomEditActivity
) {
    with(activity.binding as ActivityRoomEditBinding) {
        roomLayout.applyOutfits(arrayListOf())
    }
}
