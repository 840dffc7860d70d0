/*
 * After a 350 ms pause, collects eligible goals from Realm and hands the list to
 * loadGoalsCoroutine inside a lambda sent along with scope.
 */
package com.bridetia.healthapp.dialog

import com.bridetia.healthapp.realm.dao.GoalScheduler
import com.bridetia.healthapp.realm.entity.Goal
import app.data.RealmConfigs.getRealm
import realmutil.toRealmInstant
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.Sort
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import util.DensityUtil

/** 延迟 350ms 后查询可用目标并回填列表。 */
suspend fun JourneyMyGoalDialog.queryGoalsCoroutine(scope: CoroutineScope) {
    delay(350)
    val data = mutableListOf<Goal>()
    val realm = getRealm()
    realm.query(Goal::class, "TRUEPREDICATE")
        .sort("goal_status", Sort.ASCENDING)
        .sort("create_dt", Sort.DESCENDING)
        .find()
        .forEach { goal ->
            if (goal.goalStatus != 0 && goal.goalStatus != 2) return@forEach
            // A null endDate never excludes a goal. Otherwise a goal that ends on or before
            // today's computed instant is dropped.
            if (goal.endDate != null) {
                val today = androidx.activity.b_2.e(Clock.System.now(), TimeZone.currentSystemDefault(), 0, 0, 0)
                    .toInstant(TimeZone.UTC)
                    .toRealmInstant()
                if (goal.endDate!! <= today) return@forEach
            }
            // Only goals that have no tasks are kept. Each is added as the result of copyGoal,
            // with progress reset to 0.
            if (goal.tasks.query("TRUEPREDICATE").find().firstOrNull() == null) {
                data.add(DensityUtil.copyGoal(goal).also { it.progress = 0 })
            }
        }
    com.bumptech.glide.d_2.E(scope) { loadGoalsCoroutine(data) }
}
