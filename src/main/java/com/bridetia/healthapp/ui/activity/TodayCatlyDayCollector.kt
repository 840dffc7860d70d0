/*
 * Watches the first CatlyDay whose dt equals a value derived from the current time in the default
 * zone, and hands every emitted change to the activity.
 */
package com.bridetia.healthapp.ui.activity

import androidx.activity.b_2
import com.bridetia.healthapp.realm.entity.CatlyDay
import app.data.DateUtils
import app.data.RealmConfigs
import datetime.DateTime
import datetime.TimeZoneId
import io.realm.kotlin.ext.query
import kotlinx.coroutines.flow.collectLatest
import app.support.AppUtils2 as DateTimeConversions

/**
 * Suspends for as long as collection lasts, and collectLatest cancels an unfinished handler call
 * when a newer change arrives.
 */
internal suspend fun TodayCatlyDayCollector(activity: ReflectionActivity) {
    RealmConfigs.getRealm().query<CatlyDay>("dt == $0",
        TimeZoneId.Companion.getDefault().let {
            DateTimeConversions.toInstant(b_2.e(kotlinx.datetime.Clock.System.now(), it, 0, 0, 0), TimeZoneId.UTC)
        }.let {
            DateUtils.toRealmInstant(it)
        },
    ).first().asFlow().collectLatest { change ->
        activity.onTodayCatlyDayChanged(change)
    }
}
