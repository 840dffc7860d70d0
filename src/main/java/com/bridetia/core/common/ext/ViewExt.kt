package com.bridetia.core.common.ext

import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import cn.thinkingdata.analytics.TDAnalytics
import org.json.JSONObject

/** dp 转 px */
fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** 底部导航栏高度（无 insets 时为 0） */
fun getNavigationBarHeight(view: View): Int =
    ViewCompat.getRootWindowInsets(view)?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0

/** 屏幕真实尺寸 (宽, 高) */
fun getScreenSize(windowManager: WindowManager): Pair<Int, Int> {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val bounds = windowManager.currentWindowMetrics.bounds
        return bounds.width() to bounds.height()
    }
    val metrics = DisplayMetrics()
    @Suppress("DEPRECATION")
    windowManager.defaultDisplay.getRealMetrics(metrics)
    return metrics.widthPixels to metrics.heightPixels
}

private const val SINGLE_CLICK_INTERVAL = 500L

/** 防重复点击：两次点击间隔不足 500ms 时忽略 */
fun View.setOnSingleClickListener(onClick: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - last >= SINGLE_CLICK_INTERVAL) {
            last = now
            onClick(it)
        }
    }
}

/** 设置用户属性（埋点） */
fun trackUserProperty(key: String, properties: JSONObject) {
    try {
        TDAnalytics.userSet(properties)
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
