/*
 * Refreshes the room through RoomEditActivity.refreshRoom, then marks the confirm control
 * selected, in that order.
 */
package com.bridetia.healthapp.ui.activity

import kotlinx.coroutines.CoroutineScope

/**
 * 刷新房间编辑页，并将确认状态设为选中。
 */
internal class RoomEditRefreshContinuation(
    private val activity: RoomEditActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        RoomEditActivity.refreshRoom(activity)
        activity.setConfirmSelected(true)
    }
}
