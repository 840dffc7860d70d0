/*
 * Prepares RoomEditActivity, sets its lock state to true, loads the room at a minimum height
 * derived from rootHeight, and shows a bottom toast.
 */
package com.bridetia.healthapp.ui.activity

import android.view.Gravity
import com.bridetia.healthapp.R
import com.bridetia.healthapp.realm.entity.Room
import kotlinx.coroutines.CoroutineScope
import toast.ToastUtil as ToastUtilsHolder

class RoomEditRenderCoroutine(
    private val activity: RoomEditActivity,
    private val room: Room,
    private val rootHeight: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RoomEditActivity.prepareRoom(activity)
        activity.updateLockState(true)
        // For rootHeight 1000: 1000 × 0.532 = 532.0, then × 2.6041667 ≈ 1385.42, truncated by
        // toInt to 1385.
        val minimumHeight = ((rootHeight * 0.532) * 2.6041667f).toInt()
        activity.binding.roomLayout.loadRoom(room, minimumHeight)
        ToastUtilsHolder.show(Gravity.BOTTOM, activity.getString(R.string.translation_a_500))
    }
}
