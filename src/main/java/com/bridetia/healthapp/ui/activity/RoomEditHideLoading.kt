/*
 * Resets the room edit screen's confirm control to unselected when run as a coroutine step.
 */
package com.bridetia.healthapp.ui.activity

internal class RoomEditHideLoading(
    private val activity: RoomEditActivity
) {

    suspend operator fun invoke() {
        activity.setConfirmSelected(false)
    }
}
