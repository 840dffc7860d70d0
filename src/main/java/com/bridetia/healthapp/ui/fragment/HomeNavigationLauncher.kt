/*
 * Closes every activity in the application's stack except HomeActivity, leaving home as the
 * remaining screen; it can be awaited in a coroutine or launched from Java.
 */
package com.bridetia.healthapp.ui.fragment

import com.bumptech.glide.d_2
import com.bridetia.healthapp.ui.activity.HomeActivity
import app.common.ActivityStack
import kotlinx.coroutines.CoroutineScope

class HomeNavigationLauncher {
    /** Java callers: the same, launched in [scope]. */
    fun launchIn(scope: CoroutineScope) = d_2.D(scope) { invoke(this) }

    suspend operator fun invoke(scope: CoroutineScope) {
        d_2.E(scope) {
            // HomeActivity is passed as a class object, so the instance that survives is matched
            // by its type.
            ActivityStack.stackNavigation.getInstance().finishActivitiesExcept(HomeActivity::class.java)
        }
    }
}
