package com.bridetia.healthapp.dialog

import com.bridetia.healthapp.realm.dao.GoalScheduler
import com.bridetia.healthapp.realm.entity.Goal
import app.data.RealmConfigs.getRealm
import dbutil.toRealmInstant
import io.realm.kotlin.query.Sort
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import queryutil.asSortableQuery
import timeutil.toInstant
import util.DensityUtil

/** 延迟 350ms 后查询可用目标并回填列表。 */
suspend fun JourneyMyGoalDialog.queryGoalsCoroutine(scope: CoroutineScope) {
    delay(350)
    val data = mutableListOf<Goal>()
    val realm = getRealm()
    asSortableQuery(realm.query(Goal::class, "TRUEPREDICATE"))
        .sort("goal_status", Sort.ASCENDING)
        .sort("create_dt", Sort.DESCENDING)
        .find()
        .forEach { goal ->
            if (goal.goalStatus != 0 && goal.goalStatus != 2) return@forEach
            if (goal.endDate != null) {
                val today = androidx.activity.b_2.e(Clock.System.now(), TimeZone.currentSystemDefault(), 0, 0, 0)
                    .toInstant(TimeZone.UTC)
                    .toRealmInstant()
                if (goal.endDate!! <= today) return@forEach
            }
            if (kotlin.collections.q_2.z0(goal.tasks.query("TRUEPREDICATE").find()) == null) {
                data.add(DensityUtil.copyGoal(goal).also { it.progress = 0 })
            }
        }
    com.bumptech.glide.d_2.E(scope) { loadGoalsCoroutine(data) }
}
