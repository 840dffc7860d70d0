/*
 * Finishes a journey edit in one of two ways. For an editable journey, it resets the sync timer to
 * 0, stores a JourneyCoinEvent with the journey id and coin count in the retry timer, and returns
 * to the home screen by finishing the activities above HomeActivity. Otherwise it reports the
 * earned coins and closes the editor. The coin count arrives in a Ref that journeyEditSaveJob
 * fills.
 */
package com.bridetia.healthapp.ui.activity

import android.app.Activity
import com.bumptech.glide.c_2
import com.bridetia.healthapp.manager.AnalyticsStore
import com.bridetia.healthapp.manager.GoalEventNotifier
import kotlin.jvm.internal.Ref
import app.common.ActivityStack
import yc.JourneyCoinEvent

suspend fun journeyEditFinishJob(
    activity: JourneyEditActivity,
    coinNum: Ref.IntRef
) {
    val me = activity

    if (me.isEditable()) {
        AnalyticsStore.factory.analyticsStore.syncTimer.value = 0L
        AnalyticsStore.factory.analyticsStore.retryTimer.value = JourneyCoinEvent(me.journey.id, coinNum.element)
        // 创建旅程后返回首页
        ActivityStack.stackNavigation.getInstance().finishActivitiesAbove(HomeActivity::class.java)
    } else {
        // 修改旅程更新数据
        val notifier = GoalEventNotifier.factory.goalEventNotifier
        // Only a positive count updates an open detail screen and calls c_2.h0. With zero coins
        // both are skipped, but the editor still closes.
        if (coinNum.element > 0) {
            val detailActivity: Activity? =
                ActivityStack.stackNavigation.getInstance().findActivity(MyJourneyDetailActivity::class.java)
            if (detailActivity != null && detailActivity is MyJourneyDetailActivity) {
                GoalEventNotifier.notifyActivity(detailActivity, coinNum.element)
            }
            c_2.h0(coinNum.element, "编辑旅程")
        }
        me.finish()
    }
}
