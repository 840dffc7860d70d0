/*
 * Syncs daily tasks first, then hands a HomeActivityRefreshCoroutine for the same activity to
 * d_2.E with the given scope.
 */
package com.bridetia.healthapp.ui.activity

import com.bumptech.glide.d_2
import com.bridetia.healthapp.realm.dao.DailyTaskRepository
import kotlinx.coroutines.CoroutineScope

class HomeRealmSyncCoroutine(private val activity: HomeActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DailyTaskRepository.getInstance().syncDailyTasks()
        d_2.E(scope, HomeActivityRefreshCoroutine(activity))
    }
}
