/*
 * Shows the completion top animation on the home screen, passing today's count, the coin amount
 * and showCoinAnim through.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.views.CompleteTaskTopAnim

internal suspend fun HomeActivity.homeCoinRewardAction(todayCount: Int, coinNum: Int, showCoinAnim: Boolean) {
    androidx.work.g0_2.h0(4)
    val completeTaskTopAnim = CompleteTaskTopAnim(this@homeCoinRewardAction)
    completeTaskTopAnim.show(todayCount, coinNum, false, showCoinAnim)
}
