/*
 * Calls dismissLoading on the room edit activity; the scope argument goes unused.
 */
package com.bridetia.healthapp.ui.activity

import kotlinx.coroutines.CoroutineScope

class RoomEditRefreshCoroutine3(
    private val activity: RoomEditActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.dismissLoading()
    }
}
