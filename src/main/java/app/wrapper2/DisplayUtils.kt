package app.wrapper2

import android.content.res.Resources
import android.view.WindowManager

/** Window sizes (width to height, in px) and dp conversions for the dialogs and sheets. */
object DisplayUtils {

    /** The size of the window [windowManager] manages: its current metrics from API 30, the display's before. */
    @JvmStatic
    fun getScreenSize(windowManager: WindowManager): Pair<Int, Int> = com.bridetia.core.common.ext.getScreenSize(windowManager)

    @JvmStatic
    fun getWindowSize(windowManager: WindowManager) = getScreenSize(windowManager)

    @JvmStatic
    fun screenSize(windowManager: WindowManager) = getScreenSize(windowManager)

    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun dpToPxInt(dp: Int): Int = (dpToPx(dp.toFloat()) + 0.5f).toInt()
}
