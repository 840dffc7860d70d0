/*
 * Runs roomFurnitureCollectFlow for this fragment while it is resumed. The call is cancelled below
 * RESUMED and started again on each resume.
 */
package com.bridetia.healthapp.ui.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun RoomFurnitureCollectionsFragment.RoomFurnitureCollectCoroutine() {
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        roomFurnitureCollectFlow(this@RoomFurnitureCollectCoroutine)
    }
}
