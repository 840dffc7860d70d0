/*
 * Loads the moods for the month shown on a calendar page and sets each visible day's icon from its
 * average mood value. The code first makes sure DaoHolder.instance exists and then queries
 * MoodModel rows whose dt lies within the month. Those rows are matched to currPagerDateList by
 * local date. Matching entries in the calendar painter are updated in place or appended, and a
 * profile refresh is launched afterwards.
 */
package com.bridetia.healthapp.ui.activity

import calendar.CalendarEntity
import calendar.CalendarView as ICalendar
import com.bridetia.healthapp.realm.dao.DaoHolder
import com.bridetia.healthapp.realm.entity.MoodModel
import app.data.DateUtils
import app.data.RealmConfigs
import datetime.DateTime
import datetime.TimeZoneId as Zone
import app.features.MoodIcons
import helpers.ViewBindings
import kotlinx.coroutines.CoroutineScope
import app.support.AppUtils2
import java.time.temporal.TemporalAdjusters
import kotlin.math.roundToInt
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toKotlinLocalDateTime

suspend fun ProfileActivity.moodCalendarLoad(iCalendar: ICalendar, scope: CoroutineScope) {
    // Create the shared dao instance on first use
    val lock = DaoHolder.provider
    if (DaoHolder.instance == null) {
        synchronized(lock) {
            DaoHolder.instance = DaoHolder()
        }
    }
    val pagerInitDate = iCalendar.pagerInitDate
    val firstDay = pagerInitDate.with(TemporalAdjusters.firstDayOfMonth())
    val lastDay = pagerInitDate.with(TemporalAdjusters.lastDayOfMonth())
    val zone = Zone.UTC
    // Bounds are built in UTC: for a page date of 15 March, the range runs from 1 March 00:00 to
    // 31 March 01:00 UTC.
    val startInstant = DateUtils.toRealmInstant(AppUtils2.toInstant(firstDay.atTime(0, 0, 0, 0).toKotlinLocalDateTime(), zone))
    val endInstant = DateUtils.toRealmInstant(AppUtils2.toInstant(lastDay.atTime(1, 0, 0, 0).toKotlinLocalDateTime(), zone))
    val moods = com.bumptech.glide.c_2.a0(RealmConfigs.getRealm().query(MoodModel::class, "dt BETWEEN { $0 , $1 }", startInstant, endInstant).find())

    iCalendar.currPagerDateList.forEach { date ->
        val moodModel = moods.firstOrNull {
            // Only the first mood whose dt falls on this day is used; any later moods for the same
            // day are ignored.
            DateUtils.toLocalDate(DateUtils.fromRealmInstant((it as MoodModel).dt!!)).toJavaLocalDate() == date
        } as MoodModel?

        if (moodModel != null && moodModel.values.isNotEmpty()) {
            // Example: values 3, 4 and 4 give a total of 11 and an average of about 3.67. That
            // rounds to 4, and minus one gives 3, which is passed with 4 through
            // ViewBindings.limit before indexing MoodIcons.icons.
            val total = moodModel.values.sumOf { it.value }
            val average = total.toFloat() / moodModel.values.size
            val index = ViewBindings.limit(average.roundToInt() - 1, 4)
            val painter = calendarPainter
            // When the painter or its entity list is null, the day is skipped without error.
            if (painter != null) {
                val entity = CalendarEntity(date, MoodIcons.icons[index])
                val entities = painter.entities
                if (entities != null) {
                    // Replace the icon of an existing day entry, otherwise add a new one
                    val existing = entities.firstOrNull { it.date == entity.date }
                    if (existing != null) {
                        existing.resId = entity.resId
                    } else {
                        entities.add(entity)
                    }
                }
            }
        }
    }
    // The refresh is launched only after every day of the page has been processed.
    com.bumptech.glide.d_2.E(scope) { refreshProfile(iCalendar, this@moodCalendarLoad) }
}

class MoodCalendarLoadCoroutine(
    private val page: ICalendar,
    private val activity: ProfileActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.moodCalendarLoad(page, scope)
}
