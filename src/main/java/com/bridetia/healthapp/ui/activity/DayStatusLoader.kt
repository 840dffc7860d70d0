/*
 * Sets dayStatus from the day in the result, or keeps the old value when the result holds no day.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.realm.entity.CatlyDay
import change.DayStatusResult

fun ReflectionActivity.loadDayStatus(result: DayStatusResult<CatlyDay>) {
    val catlyDay = result.value()
    if (catlyDay != null) {
        this.dayStatus = catlyDay.status()
    }
}
