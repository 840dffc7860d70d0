package app.wrapper2

import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager

/** Window sizes (width to height, in px) and dp conversions for the dialogs and sheets. */
object DisplayUtils {

    /** The size of the window [windowManager] manages: its current metrics from API 30, the display's before. */
    @JvmStatic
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

    @JvmStatic
    fun getWindowSize(windowManager: WindowManager) = getScreenSize(windowManager)

    @JvmStatic
    fun screenSize(windowManager: WindowManager) = getScreenSize(windowManager)

    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun dpToPxInt(dp: Int): Int = (dpToPx(dp.toFloat()) + 0.5f).toInt()
}
