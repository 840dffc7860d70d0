/*
 * Calls generateDailyTasks first. It then passes taskEntryBuildBlock to d_2.E on the scope, so
 * entries are built only after generation returns.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.realm.dao.DailyTaskRepository
import kotlinx.coroutines.CoroutineScope

internal suspend fun taskFragmentRefreshCoroutine2(
    fragment: com.bridetia.healthapp.ui.fragment.TaskFragment,
    scope: CoroutineScope
) {
    DailyTaskRepository.getInstance().generateDailyTasks()
    com.bumptech.glide.d_2.E(scope) {
        taskEntryBuildBlock(this, fragment)
    }
}
