/*
 * Coroutine body for ReflectionMoreActivity that waits 200 ms, then shows a CoinRewardPopup built
 * on the activity with the given coin count.
 */
package com.bridetia.healthapp.ui.activity

import androidx.work.g0_2
import com.bridetia.healthapp.views.CoinRewardPopup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CoinRewardCoroutine(
    private val activity: ReflectionMoreActivity,
    private val coinNum: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // delay suspends without blocking the thread, and the popup is skipped if the coroutine is
        // cancelled during the wait.
        delay(200)
        g0_2.h0(4)
        CoinRewardPopup.show(
            CoinRewardPopup(activity),
            true,
            false,
            activity.pageSize,
            coinNum,
            2,
        )
    }
}
