/*
 * Holds a stored repeat schedule: a period code, weekday and month-day lists, a frequency and an
 * optional start instant. The snake_case fields are the persisted columns, and the camelCase
 * properties below read and write those same fields, so either name changes the same data.
 */
package com.bridetia.healthapp.realm.entity

import androidx.activity.b_2
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import realmutil.RealmInstantUtils as RealmInstantConversions
import realmutil.RealmInstantUtils as DateTimeConversions

// Property names are the persisted Realm field names.
public open class Cadence : EmbeddedRealmObject {
    /**
     * Also exposed read-only as type.
     */
    public var period: Int = 0

    public var weekday_index: RealmList<Int> = realmListOf()

    public var monthday_index: RealmList<Int> = realmListOf()

    /**
     * Starts at 1; interval and periodFrequency both alias this field.
     */
    public var period_frequency: Int = 1

    /**
     * Set once at construction from the current clock and system time zone, then converted through
     * UTC.
     */
    public var start_dt: RealmInstant? = RealmInstantConversions.toRealmInstant(
        DateTimeConversions.toInstant(
            b_2.e(Clock.System.now(), TimeZone.currentSystemDefault(), 0, 0, 0),
            TimeZone.UTC
        )
    )

    // Names the app's code also uses for these columns
    val type: Int get() = period
    /**
     * Writing interval also changes periodFrequency, since both set period_frequency.
     */
    var interval: Int get() = period_frequency; set(value) { period_frequency = value }
    // a cadence without a stored start starts today
    var startDate: RealmInstant get() = start_dt ?: RealmInstantConversions.toRealmInstant(RealmInstantConversions.of(0, 0, 0)); set(value) { start_dt = value }
    /**
     * Returns the stored list itself, so edits through it change weekday_index.
     */
    var daysOfWeek: RealmList<Int> get() = weekday_index; set(value) { weekday_index = value }
    var daysOfMonth: RealmList<Int> get() = monthday_index; set(value) { monthday_index = value }
    var periodFrequency: Int get() = period_frequency; set(value) { period_frequency = value }
    /**
     * Keeps null, unlike startDate, which substitutes a value.
     */
    var startDt: RealmInstant? get() = start_dt; set(value) { start_dt = value }
}
