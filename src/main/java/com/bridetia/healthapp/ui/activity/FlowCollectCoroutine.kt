/*
 * Feeds each CatlyDay change from the flow into applyCatlyDay, and collectLatest cancels an apply
 * still running when a newer value arrives.
 */
package com.bridetia.healthapp.ui.activity

import change.DataChange
import com.bridetia.healthapp.realm.entity.CatlyDay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun ReflectionMoreActivity.collectCatlyDay(flow: Flow<DataChange<CatlyDay?>>) {
    flow.collectLatest { result ->
        this.applyCatlyDay(result)
    }
}
