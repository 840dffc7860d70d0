/*
 * Builds a suspend block that calls getMaxRoomNumber before updateRoomListData(true).
 */
package com.bridetia.healthapp.ui.activity

import kotlinx.coroutines.CoroutineScope

fun RoomEditRefreshAction(activity: RoomEditActivity): suspend CoroutineScope.() -> Unit = {
    activity.getMaxRoomNumber()
    activity.updateRoomListData(true)
}
