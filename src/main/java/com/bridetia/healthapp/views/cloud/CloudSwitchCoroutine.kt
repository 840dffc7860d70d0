/*
 * The exit animation runs only when a previous decor view exists; otherwise the function returns
 * right after finishing next.
 */
package com.bridetia.healthapp.views.cloud

import android.app.Activity
import android.os.Build
import android.view.ViewGroup
import com.bridetia.healthapp.R
import kotlinx.coroutines.delay

/**
 * 关闭 next 并设置过渡动画，随后在 preDecorView 上播放云层退场动画。
 */
suspend fun switchCloudLayout(
    next: Activity,
    preDecorView: ViewGroup?,
    nextDecorView: ViewGroup,
    host: CloudManager
) {
    next.finish()
    // Above API 33 the per-activity overrideActivityTransition is used; older versions fall back
    // to overridePendingTransition.
    if (Build.VERSION.SDK_INT > 33) {
        next.overrideActivityTransition(
            Activity.OVERRIDE_TRANSITION_CLOSE,
            R.anim.alpha_in,
            R.anim.alpha_out
        )
    } else {
        @Suppress("DEPRECATION")
        next.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out)
    }

    // 延迟后移除背景，再执行云层退场动画
    (preDecorView ?: return).let {
        val exitAnim = CloudRemoveAction(it, host, 1)
        // The 100 ms delay keeps the background in place briefly before it is removed.
        delay(100)

        nextDecorView.removeView(host.background)

        host.cloudLayout.playExitAnimation(exitAnim)
    }
}
