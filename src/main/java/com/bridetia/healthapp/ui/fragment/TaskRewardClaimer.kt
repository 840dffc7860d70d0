/*
 * Claims a daily task. While holding a lock on the repository singleton, it finds the DailyTask
 * row for the computed day with the entry's task id and writes a marker with 1 in a blocking
 * write. It then looks up the task config and passes its Chinese title with a claimed label. The
 * pet refresh is passed on with the scope afterwards, whether or not a row was found.
 */
package com.bridetia.healthapp.ui.fragment

import app.data.DateUtils
import app.data.RealmConfigs
import com.bridetia.healthapp.realm.dao.DailyTaskMarker
import com.bridetia.healthapp.realm.dao.DailyTaskRepository
import com.bridetia.healthapp.realm.entity.DailyTask
import com.bridetia.healthapp.resource.entry.TaskEntry
import app.repository.HealthConfigRepository as TaskConfigRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import realmutil.RealmInstantUtils as DateTimes

/**
 * 任务领取
 */
suspend fun TaskRewardClaimer(scope: CoroutineScope, entry: TaskEntry, fragment: TaskFragment) {
    val dao = DailyTaskRepository.getInstance()
    val taskId = entry.taskId
    // The lock makes this lookup-and-write exclusive with other blocks synchronized on the same
    // repository instance, and it blocks the calling thread while waiting.
    synchronized(dao) {
        val realm = RealmConfigs.getRealm()
        val timeZone = TimeZone.currentSystemDefault()
        val today = DateUtils.toRealmInstant(
            DateTimes.todayAt(0, 0, 0)
        )
        // When no row matches both the day and the id, nothing is written and no title is shown.
        realm.query(DailyTask::class, "dt == $0", today)
            .query("id == $0", taskId).first().find()
            ?.also { daily ->
                RealmConfigs.getRealm().writeBlocking(DailyTaskMarker(daily, 1))
                TaskConfigRepository.getInstance().findTask(daily.id)
                    ?.also { com.bumptech.glide.c_2.i0(it.titleZh, "已领取") }
            }
    }
    com.bumptech.glide.d_2.E(scope) { fragment.refreshHomeActivityPet() }
}
