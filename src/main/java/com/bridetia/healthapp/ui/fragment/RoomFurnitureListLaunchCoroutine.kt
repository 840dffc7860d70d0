/*
 * Starts the furniture list's work as two sibling coroutines on the given scope. Neither waits for
 * the other, and cancelling the scope cancels both.
 */
package com.bridetia.healthapp.ui.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 并行启动两条协程：一条执行 [FurnitureQueryLoader]，
 * 另一条通过 [roomFurnitureListResumedCollector] 在 RESUMED 状态下执行加载块。
 */
internal fun RoomFurnitureListLaunchCoroutine(
    fragment: RoomFurnitureListFragment,
    scope: CoroutineScope
) {
    scope.launch {
        fragment.loadQueryFurniture()
    }
    scope.launch {
        roomFurnitureListResumedCollector(fragment)
    }
}
