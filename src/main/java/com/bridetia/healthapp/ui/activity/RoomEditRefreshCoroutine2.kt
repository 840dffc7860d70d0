/*
 * Calls dismissLoading on the room edit activity when invoked from a coroutine.
 */
package com.bridetia.healthapp.ui.activity

class RoomEditRefreshCoroutine2(
    private val activity: RoomEditActivity
) {
    suspend operator fun invoke() {
        activity.dismissLoading()
    }
}
