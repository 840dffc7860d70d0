/*
 * Runs logout after first uploading the account database. A successful upload cancels alarms, logs
 * the session out, tracks the event and then signals success. A failed upload refreshes the user
 * info instead. Any exception resets the logout button, so the user can try again.
 */
package com.bridetia.healthapp.ui.activity

import cn.thinkingdata.analytics.TDAnalytics
import com.bumptech.glide.E
import com.bridetia.healthapp.manager.UserSession
import com.bridetia.healthapp.viewmodel.AccountViewModel
import com.bridetia.healthapp.workers.GoalAlarmScheduler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal suspend fun UserInfoActivity.UserInfoLogoutCoroutine(
    coroutineScope: CoroutineScope,
    activity: UserInfoActivity
) {
    try {
        // Local session data is cleared only after this upload reports success.
        val uploadResult = (activity.viewModel.value as AccountViewModel).uploadDatabase()
        // A cancelled scope skips every later step, including the button reset.
        if (!coroutineScope.isActive) return
        if (uploadResult) {
            // Alarms are cancelled before logout, while the activity context is still usable for
            // scheduling.
            GoalAlarmScheduler(activity).cancelAllAlarms()
            UserSession.instance.logout(activity, false)
            TDAnalytics.track("user_logout")
            coroutineScope.E {
                activity.onLogoutSuccess()
            }
        } else {
            // A false result leaves the session intact and only refreshes the displayed info.
            coroutineScope.E {
                activity.refreshUserInfo()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        coroutineScope.E {
            activity.UserInfoBindingResetCoroutine()
        }
    }
}
