/*
 * Realm-backed cadence settings: a period, weekday and month-day index lists, and a frequency
 * defaulting to 1, with camelCase accessors that read and write the same underscored fields.
 */
package com.bridetia.healthapp.resource.entry

import io.realm.kotlin.ext.realmListOf

import types.RealmList
import types.RealmObjectEntity

open class CadenceEntry: RealmObjectEntity {
    //倡导周期
    var period: Int = 0

    //每周 倡导索引
    var weekday_index: RealmList<Int> = realmListOf()

    //每月 倡导索引
    var monthday_index: RealmList<Int> = realmListOf()

    //倡导周期频率
    var period_frequency: Int = 1
    var periodFrequency: Int get() = period_frequency; set(value) { period_frequency = value }
    val weekdayIndices: RealmList<Int> get() = weekday_index
    val monthdayIndices: RealmList<Int> get() = monthday_index
}
