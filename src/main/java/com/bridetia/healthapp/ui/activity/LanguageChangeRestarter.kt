/*
 * Applies a language change. After a short wait it finishes every activity above HomeActivity and
 * sets the HTTP client's locale from the app locale. It then recreates whatever activity is left
 * on top, sets a fade transition and records an analytics timestamp.
 */
package com.bridetia.healthapp.ui.activity

import android.os.Build
import app.common.ActivityStack
import app.common.LanguageUtils
import app.network.HttpClientConfig
import com.bridetia.healthapp.R
import com.bridetia.healthapp.manager.AnalyticsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LanguageChangeRestarter(
    private val activity: LanguageActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends 300 ms before the stack is touched; cancellation during this wait skips every
        // later step.
        delay(300)
        ActivityStack.stackNavigation.getInstance().finishActivitiesAbove(HomeActivity::class.java)
        // lastOrNull yields null on an empty stack, so nothing is recreated or recorded, though
        // the locale is still set.
        val topActivity = (ActivityStack.stackNavigation.getInstance().activityStack as java.util.Stack<android.app.Activity>).lastOrNull()

        HttpClientConfig.setLocale(LanguageUtils.getAppLocale(activity))

        topActivity?.run {
            recreate()
            // Strictly above TIRAMISU means API 34 and later use overrideActivityTransition; older
            // versions use overridePendingTransition.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                activity.overrideActivityTransition(android.app.Activity.OVERRIDE_TRANSITION_OPEN, R.anim.alpha_in, R.anim.alpha_out)
            } else {
                activity.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out)
            }
            AnalyticsStore.getInstance().recordTimestamp()
        }
    }
}
