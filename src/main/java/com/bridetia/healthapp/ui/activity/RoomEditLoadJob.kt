/*
 * Launches furniture loading and outfit-category loading as two sibling coroutines in the given
 * scope, so neither waits for the other, and returns without awaiting either.
 */
package com.bridetia.healthapp.ui.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun roomEditLoadJob(
    scope: CoroutineScope,
    activity: RoomEditActivity
) {
    scope.launch {
        FurnitureLoadContinuation(activity)(this)
    }
    scope.launch {
        // 加载装扮
        roomEditLoadOutfitsJob(this, activity)
    }
}
