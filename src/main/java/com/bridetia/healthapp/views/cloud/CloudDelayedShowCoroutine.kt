/*
 * Waits 20 ms, then plays the cloud enter animation, giving it a StartActivityAction built from
 * the activity, class and bundle.
 */
package com.bridetia.healthapp.views.cloud

import android.app.Activity
import android.os.Bundle
import com.bridetia.core.common.base.BaseThemeActivity
import kotlinx.coroutines.delay

suspend fun showDelayedCloudLayout(
    host: CloudManager,
    pre: Activity,
    clazz: Class<out BaseThemeActivity>,
    bundle: Bundle?
) {
    delay(20)
    host.cloudLayout.playEnterAnimation(StartActivityAction(pre, clazz, bundle))
}
