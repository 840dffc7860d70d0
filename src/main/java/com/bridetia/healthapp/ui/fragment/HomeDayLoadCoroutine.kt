/*
 * Reads today's cached day and, only when one exists, passes the home visibility update to
 * com.bumptech.glide.d_2.E with the lifecycle scope.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.realm.dao.DaoProvider
import kotlinx.coroutines.CoroutineScope

fun HomeDayLoadCoroutine(fragment: HomeFragment, lifecycleScope: CoroutineScope) {
    val catlyDay = DaoProvider().getCacheDao().getToday()
    // With no cached day, nothing is scheduled.
    if (catlyDay != null) {
        com.bumptech.glide.d_2.E(lifecycleScope, {
            HomeVisibilityCoroutine(fragment, catlyDay)
        })
    }
}
