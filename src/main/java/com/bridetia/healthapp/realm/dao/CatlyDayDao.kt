/*
 * Keeps one CatlyDay row per local day, keyed by that day's midnight stored as a UTC instant.
 * getToday finds or creates the row, and the add and remove calls pass it to CatlyDayUpdate with
 * case 1 or 0.
 */
package com.bridetia.healthapp.realm.dao

import app.data.DateUtils
import app.data.RealmConfigs
import app.support.AppUtils2 as AppUtils
import com.bridetia.core.component.dialog.MultiCaseFunction
import com.bridetia.healthapp.realm.entity.CatlyDay
import com.bridetia.healthapp.realm.dao.DayCounterIncrementer as CatlyDayUpdate
import datetime.DateTime
import datetime.TimeZoneId
import datetime.TimeZoneProvider
import io.realm.kotlin.ext.query
import java.time.Clock
import journey.JourneyUtil

class CatlyDayDao {
    companion object {
        val lock = DaoProvider()

        @Volatile
        @JvmField var instance: CatlyDayDao? = null

        /**
         * Double-checked locking: the volatile read skips the lock once an instance exists, and
         * the second check inside the lock stops two threads from each creating one.
         */
        @JvmStatic
        fun getInstance(): CatlyDayDao = instance ?: synchronized(this) { instance ?: CatlyDayDao().also { instance = it } }
    }

    fun addDayRecord() {
        val today = getToday()
        today?.let {
            RealmConfigs.getRealm().writeBlocking(CatlyDayUpdate(today, 1))
        }
    }

    /**
     * Synchronized so two callers on this instance can't both miss the row and both run the create
     * write.
     */
    @Synchronized
    fun getToday(): CatlyDay? {
        // 今天零点（按 UTC 换算）
        val dt = AppUtils.toInstant(JourneyUtil.atTime(AppUtils.toLocalDateTime(
            DateTime(Clock.systemUTC().instant()),
            TimeZoneProvider.systemDefault()
        ).date,0,0,0), TimeZoneId.UTC)
        // Key example: at 01:30 local time in UTC+8 the local date is day D, so the key is D
        // 00:00Z, not the UTC date D-1. If no row matches, MultiCaseFunction(2) runs and the query
        // repeats, and the result is still null if no row was made.
        return RealmConfigs.getRealm().query<CatlyDay>("dt == $0", DateUtils.toRealmInstant(dt)).first().find() ?: run {
            RealmConfigs.getRealm().writeBlocking(MultiCaseFunction(2))
            RealmConfigs.getRealm().query<CatlyDay>("dt == $0", DateUtils.toRealmInstant(dt)).first().find()
        }
    }

    fun removeDayRecord() {
        val today = getToday()
        today?.let {
            RealmConfigs.getRealm().writeBlocking(CatlyDayUpdate(today, 0))
        }
    }
}
