/*
 * Runs MyJourneyDetailLoadCoroutine each time the activity's lifecycle reaches CREATED and cancels
 * it when the lifecycle drops below that state.
 */
package com.bridetia.healthapp.ui.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * 在 CREATED 状态下重复执行 MyJourneyDetailActivity 的数据加载协程。
 */
internal class MyJourneyDetailLifecycleContinuation(
    private val activity: MyJourneyDetailActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle suspends until the lifecycle is destroyed, so invoke does not return
        // while the activity lives.
        activity.lifecycle.repeatOnLifecycle(
            Lifecycle.State.CREATED,
        ) { MyJourneyDetailLoadCoroutine(activity = activity)() }
    }
}
