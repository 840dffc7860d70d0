/*
 * Reads the CatlyDay rows whose dt falls in the month of the calendar pager's date and maps each
 * dt back to a java.time LocalDate. The list goes to the painter's updateHistoryDates inside a
 * block handed to d_2.E with the calling scope; the Realm read runs in the suspending caller
 * before that.
 */
package com.bridetia.healthapp.ui.activity

import calendar.CalendarView
import com.bumptech.glide.d_2
import com.bridetia.healthapp.realm.entity.CatlyDay
import app.data.RealmConfigs
import app.data.DateUtils.fromRealmInstant
import database.toLocalDate
import database.toRealmInstant
import datetime.LocalDateTimeValue
import datetime.TimeZoneId
import painter.MarkCalendarPainter as HistoryPainter
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.CoroutineScope
import app.support.AppUtils2.toInstant
import kotlinx.datetime.toJavaLocalDate

/** 查询当月的 CatlyDay 日期，并交给 historyPainter */
suspend fun CoroutineScope.loadHistoryCalendar(iCalendar: CalendarView, historyPainter: HistoryPainter) {
        // Both bounds come from pagerInitDate, so a page date on day 17 of a 30-day month gives
        // day 1 and day 30.
        val firstDay = iCalendar.pagerInitDate.with(TemporalAdjusters.firstDayOfMonth())
        // The upper bound is 01:00 UTC on the last day, and Realm's BETWEEN includes both ends, so
        // rows stamped at midnight of that day still match.
        val lastDay = iCalendar.pagerInitDate.with(TemporalAdjusters.lastDayOfMonth())
        val catlyDayRealQuery =
            RealmConfigs.getRealm().query(CatlyDay::class, "dt BETWEEN { $0 , $1 }",
                LocalDateTimeValue(firstDay.atTime(0, 0, 0, 0)).let {
                    toRealmInstant(toInstant(it, TimeZoneId.UTC))
                },
                LocalDateTimeValue(lastDay.atTime(1,0,0,0)).let {
                    toRealmInstant(toInstant(it, TimeZoneId.UTC))
                },
            ).find().map { entity ->
                toLocalDate(
                    fromRealmInstant(entity.dt)
                ).toJavaLocalDate()
            }

        d_2.E(this) { historyPainter.updateHistoryDates(catlyDayRealQuery) }
    }
