/*
 * Builds a Realm query for the goals screen and feeds each of its result changes to myGoalsLoad.
 * It starts from incomplete goals whose status is not 3 and narrows them by cadence and date.
 * goalType then selects either current goals or finished and expired ones. Both branches compare
 * against today's midnight and share the same ordering.
 */
package com.bridetia.healthapp.ui.fragment

import realmutil.RealmInstantUtils as DateUtils
import app.data.RealmConfigs
import realmutil.RealmInstantUtils as RealmConverters
import com.bridetia.healthapp.realm.entity.Goal
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.query.Sort
import kotlinx.coroutines.flow.collectLatest

internal suspend fun MyGoalsFragment.loadGoalsQueryCoroutine() {
    val openRealm = RealmConfigs.getRealm()
    val realmQuery: RealmQuery<Goal> = openRealm.query(Goal::class, "is_completed == $0", false).query(
        "goal_status != $0", 3)
    // AND binds tighter than OR, so this keeps every goal with a non-zero cadence period. It also
    // keeps goals without one if their dt is today or later, or if they are persistent.
    val realmQuery2: RealmQuery<Goal> = realmQuery.query("(cadence.period != nil AND cadence.period != 0) OR (cadence == nil OR cadence.period == 0) AND (dt >= $0 || is_persistent == true)",
        RealmConverters.toRealmInstant(
            DateUtils.todayAt(0, 0, 0)
        )
    )
    // goalType 0 keeps status 0 or 2 goals with no end or an end after today's midnight. Any other
    // value keeps status 1 goals, or goals that ended at or before that midnight.
    val queryGoals: RealmQuery<Goal> = if (this@loadGoalsQueryCoroutine.goalType == 0) {
        realmQuery2.query("(goal_status == 0 || goal_status == 2) && (end_dt == null || end_dt > $0)",
            RealmConverters.toRealmInstant(
                DateUtils.todayAt(0, 0, 0)
            )
        ).sort("goal_status", Sort.ASCENDING).sort("create_dt", Sort.DESCENDING)
    } else {
        realmQuery2.query("goal_status == 1 || (end_dt != null && end_dt <= $0)",
            RealmConverters.toRealmInstant(
                DateUtils.todayAt(0, 0, 0)
            )
        ).sort("goal_status", Sort.ASCENDING).sort("create_dt", Sort.DESCENDING)
    }
    // collectLatest cancels an unfinished myGoalsLoad when a newer change arrives, and this call
    // suspends for as long as collection runs.
    queryGoals.asFlow(null).collectLatest { myGoalsLoad(this@loadGoalsQueryCoroutine, it) }
}
