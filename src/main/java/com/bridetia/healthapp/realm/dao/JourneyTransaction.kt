/*
 * Applies one of several journey state changes, chosen by caseIndex. Cases 0 to 3 expect a
 * MutableRealm as the argument, as given inside a write block. Cases 0 to 2 mark the journey and
 * all its goals as started, finished or reset, then refresh the unfinished tasks dated from today
 * onward. Case 3 deletes the goals and then the journey. Any other index expects a String, writes
 * it through WriteAction case 7 in its own blocking write and then updates SyncService's text.
 */
package com.bridetia.healthapp.realm.dao

import com.bridetia.core.component.dialog.WriteAction
import com.bridetia.healthapp.manager.SyncService
import com.bridetia.healthapp.realm.entity.Journey
import userdb.UserRealm as LocalRealm
import realmutil.toRealmInstant
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import taskutil.refreshGoalTask
import realmutil.localDateTime
import realmutil.todayAt

class JourneyTransaction(val journey: Journey, val caseIndex: Int) :
    (Any?) -> Unit? {
    override fun invoke(arg: Any?): Unit? {
        // The when result is returned as is; in cases 0 to 2, a journey that no longer exists
        // makes ?.run yield null, so invoke returns null.
        return when (this.caseIndex) {
            // 开始旅程
            0 -> {
                val realm = arg as MutableRealm
                // findLatest resolves the journey to its live copy in this write; the changes
                // below are made on that copy.
                realm.findLatest(journey)?.run {
                    journeyStatus = 1
                    val dt = TimeZone.localDateTime(Clock.System.now())
                        .toInstant(TimeZone.UTC).toRealmInstant()
                    actualStartDatetime = dt
                    goals.forEach { g ->
                        g.status = 1
                        // A started goal gets a deadline of today at 23:59:59.
                        g.deadline = todayAt(23, 59, 59).toRealmInstant()
                        val originalGoal = realm.findLatest(g)
                        originalGoal?.let {
                            val r = com.bumptech.glide.d_2.L(
                                it.tasks, "dt >= $0", todayAt(0, 0, 0).toRealmInstant()
                            ).query("is_completed == false")
                            // Copies the query results before looping, so refreshGoalTask works
                            // from a fixed list while tasks may change.
                            ArrayList(r.find()).forEach { task ->
                                refreshGoalTask(it, task)
                            }
                        }
                    }
                }
            }

            // 完成旅程
            1 -> {
                val realm = arg as MutableRealm
                realm.findLatest(journey)?.run {
                    journeyStatus = 2
                    val dt = TimeZone.localDateTime(Clock.System.now())
                        .toInstant(TimeZone.UTC).toRealmInstant()
                    actualEndDatetime = dt
                    goals.forEach { g ->
                        g.status = 2
                        // Finishing a goal clears its deadline.
                        g.deadline = null
                        val originalGoal = realm.findLatest(g)
                        originalGoal?.let {
                            val tasks = it.tasks
                            val timeZone = TimeZone.currentSystemDefault()
                            val r =
                                com.bumptech.glide.d_2.L(
                                    tasks, "dt >= $0",
                                    androidx.activity.b_2.e(Clock.System.now(), timeZone, 0, 0, 0)
                                        .toInstant(TimeZone.UTC).toRealmInstant()
                                ).query("is_completed == false")
                            ArrayList(r.find()).forEach { task ->
                                refreshGoalTask(it, task)
                            }
                        }
                    }
                }
            }

            // 重置旅程
            2 -> {
                val realm = arg as MutableRealm
                realm.findLatest(journey)?.run {
                    // A reset clears both actual timestamps, so isTaskDue later falls back to the
                    // planned end date.
                    journeyStatus = 0
                    actualStartDatetime = null
                    actualEndDatetime = null
                    goals.forEach { g ->
                        g.status = 0
                        g.deadline = null
                        val originalGoal = realm.findLatest(g)
                        originalGoal?.let {
                            val tasks = it.tasks
                            val timeZone = TimeZone.currentSystemDefault()
                            val r = com.bumptech.glide.d_2.L(
                                tasks, "dt >= $0",
                                androidx.activity.b_2.e(Clock.System.now(), timeZone, 0, 0, 0)
                                    .toInstant(TimeZone.UTC).toRealmInstant()
                            ).query("is_completed == false")
                            ArrayList(r.find()).forEach { task ->
                                refreshGoalTask(it, task)
                            }
                        }
                    }
                }
            }

            // 删除旅程及其目标
            3 -> {
                val realm = arg as MutableRealm
                // Goals are taken from the journey object that was passed in, copied, and each
                // deleted through its live copy before the journey itself is deleted.
                ArrayList(journey.goals).forEach { g ->
                    realm.findLatest(g)?.apply {
                        realm.delete(this)
                    }
                }
                realm.findLatest(journey)?.run {
                    realm.delete(this)
                }
            }

            else -> {
                // This branch is not a write block. It reads the journey outside any transaction
                // and opens its own blocking write.
                val s = arg as String
                JourneyTaskCounter.getInstance()
                val latestJourney = LocalRealm.instance
                    .query<Journey>("primary_key == $0", journey.primaryKey).find().firstOrNull()
                if (latestJourney != null) {
                    LocalRealm.instance.writeBlocking(WriteAction(latestJourney, 7, s))
                }
                SyncService.getInstance().updateSycnText()
                // Returns Unit explicitly, so this branch never yields null.
                Unit
            }
        }
    }
}
