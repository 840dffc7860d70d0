/*
 * Reads today's completed-goal count, waits 200 ms, then passes that count, the coin number and
 * the animation flag to the home screen's coin reward action through d_2.E.
 */
package com.bridetia.healthapp.ui.activity

import com.bumptech.glide.d_2
import com.bridetia.healthapp.realm.dao.CatlyDayDao
import com.bridetia.healthapp.realm.entity.CatlyDay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun homeCoinAnimJob(scope: CoroutineScope, activity: HomeActivity, showCoinAnim: Boolean, coinNum: Int) {
    val day: CatlyDay? = CatlyDayDao.getInstance().getToday()
    // Falls back to 0 when no record exists for today, so the reward action always receives a
    // number.
    val currentCoins = day?.goal_completed_count ?: 0
    delay(200L)
    d_2.E(scope) {
        activity.homeCoinRewardAction(currentCoins, coinNum, showCoinAnim)
    }
}
