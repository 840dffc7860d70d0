/*
 * repeatOnLifecycle cancels the load block whenever the fragment drops below RESUMED and restarts
 * it on return. The call suspends until the lifecycle is destroyed.
 */
package com.bridetia.healthapp.ui.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * 每次页面进入 RESUMED 状态时执行家具加载块。
 */
internal suspend fun roomFurnitureListResumedCollector(
    roomFurnitureListFragment: RoomFurnitureListFragment
) {
    roomFurnitureListFragment.repeatOnLifecycle(
        state = Lifecycle.State.RESUMED,
        block = { roomFurnitureLoadBlock(roomFurnitureListFragment) }
    )
}
