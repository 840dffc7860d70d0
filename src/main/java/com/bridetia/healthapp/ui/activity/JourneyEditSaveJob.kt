/*
 * Saves the edited journey in one blocking Realm write. DaoWriteAction fills a coin count and an
 * added-goal flag. The job then completes the addGoal daily task if needed, refreshes the
 * journey's task count, records a timestamp and logs either a create or an update. Finally it
 * hands the coin count to journeyEditFinishJob.
 */
package com.bridetia.healthapp.ui.activity

import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bridetia.healthapp.manager.AnalyticsStore
import com.bridetia.healthapp.realm.dao.DailyTaskRepository
import com.bridetia.healthapp.realm.dao.DaoWriteAction
import com.bridetia.healthapp.realm.dao.JourneyTaskCounter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import app.data.RealmConfigs as RealmProvider

suspend fun journeyEditSaveJob(
    scope: CoroutineScope,
    activity: JourneyEditActivity
) {
    val coinNum = Ref.IntRef()

    val addedGoal = Ref.BooleanRef()

    val realm = RealmProvider.getRealm()
    val activity = activity
    // Both Ref holders are read only after this call returns, because the write action sets them.
    realm.writeBlocking(DaoWriteAction(activity, coinNum, addedGoal, 5))

    if (addedGoal.element) {
        // 旅程添加新目标，增加 addGoal 日常任务
        DailyTaskRepository.getInstance().completeTask("addGoal")
    }

    JourneyTaskCounter.getInstance().updateTaskCount(activity.journey)

    AnalyticsStore.factory.analyticsStore.recordTimestamp()

    if (activity.isEditable()) {
        c_2.l0("创建", activity.journey)
    } else {
        c_2.l0("更新", activity.journey)
    }

    // 退出页面
    d_2.E(scope) {
        journeyEditFinishJob(activity, coinNum)
    }
}
