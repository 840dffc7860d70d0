/*
 * After a 200 ms delay, shows the completion top animation with the activity's todayCount and
 * coinNum, passing false and true as flags.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.views.CompleteTaskTopAnim
import kotlinx.coroutines.delay

internal suspend fun ReflectionActivity.reflectionCoinRewardAction(coinNum: Int) {
    delay(200)
    androidx.work.g0_2.h0(4)
    val completeTaskTopAnim = CompleteTaskTopAnim(this@reflectionCoinRewardAction)
    completeTaskTopAnim.show(todayCount, coinNum, false, true)
}
