/*
 * Copies the page size from a changed CatlyDay onto the activity and ignores null values.
 */
package com.bridetia.healthapp.ui.activity

import change.DataChange
import com.bridetia.healthapp.realm.entity.CatlyDay

fun ReflectionMoreActivity.applyCatlyDay(result: DataChange<CatlyDay?>) {
    result.value?.let { day ->
        pageSize = day.pageSize
    }
}
