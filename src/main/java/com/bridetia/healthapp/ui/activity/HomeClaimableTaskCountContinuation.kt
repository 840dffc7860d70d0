/*
 * Counts today's DailyTask rows that are claimable and not yet claimed, then passes the number to
 * the activity's updateClaimableBadge in a block given to d_2.E.
 */
package com.bridetia.healthapp.ui.activity

import androidx.activity.b_2
import com.bumptech.glide.d_2
import com.bridetia.healthapp.realm.dao.DailyTaskRepository
import com.bridetia.healthapp.realm.entity.DailyTask
import app.data.RealmConfigs
import database.toRealmInstant
import datetime.DateTime
import datetime.TimeZoneId
import datetime.TimeZoneProvider
import java.time.Clock
import kotlinx.coroutines.CoroutineScope
import app.support.AppUtils2.toInstant

/** 统计今日可领取但尚未领取的每日任务数量 */
suspend fun CoroutineScope.loadClaimableTaskCount(activity: HomeActivity) {
        val realm = RealmConfigs.getRealm()
        // The first filter is an exact dt match against the instant that b_2.e builds from the
        // current UTC clock, the current zone and three zeros; the second query narrows those rows
        // by the two flags.
        val count = realm.query(
            DailyTask::class,
            "dt == $0",
            toRealmInstant(
                toInstant(
                    b_2.e(
                        DateTime(Clock.systemUTC().instant()), TimeZoneProvider.current(), 0, 0, 0
                    ), TimeZoneId.UTC
                )
            )
        ).query("is_claimable == true && is_claimed == false").find().size
        // No matching rows gives a count of zero, which is still passed on.
        d_2.E(this) { activity.updateClaimableBadge(count) }
    }
