/*
 * Measures how far the window's visible frame falls short of the decor view's bottom and reports
 * only the part beyond a system-bar baseline. attach registers the tracker as a lifecycle
 * observer, takes a first measurement and installs a layout listener on the content view.
 * onDestroy unregisters the observer, reports 0 and false to the callback, and drops its
 * references.
 */
package ui.insets

import android.content.res.Resources
import android.graphics.Rect
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.math.abs

class BottomInsetTracker private constructor() : DefaultLifecycleObserver {

    var host: FragmentActivity? = null
    var insetCallback: InsetCallback? = null
    var layoutListener: InsetLayoutListener? = null
    var pendingOffset: Int = 0
    /**
     * Last known inset, returned unchanged by measureBottomInset when there is no decor view to
     * measure.
     */
    var cachedInset: Int = 0
    /**
     * Baseline gap recorded whenever the difference fits within the system bars; larger gaps are
     * reported minus this amount.
     */
    var statusBarOffset: Int = 0

    constructor(activity: FragmentActivity?) : this() {
        host = activity
    }

    fun attach(activity: FragmentActivity, callback: InsetCallback) {
        host = activity
        insetCallback = callback
        pendingOffset = 0
        cachedInset = 0
        statusBarOffset = 0

        activity.lifecycle?.addObserver(this)

        val target = host ?: return
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen, so it is cleared before
        // the visible frame is measured.
        if ((target.window.attributes.flags and WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0) {
            target.window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
        val content = target.findViewById<FrameLayout>(Window.ID_ANDROID_CONTENT)
        cachedInset = measureBottomInset()

        val listener = InsetLayoutListener(this)
        layoutListener = listener
        content?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
    }

    fun measureBottomInset(): Int {
        val decorView = host?.window?.decorView ?: return cachedInset
        val visibleRect = Rect()
        decorView.getWindowVisibleDisplayFrame(visibleRect)
        val decorBottom = decorView.bottom
        val diff = abs(decorBottom - visibleRect.bottom)

        val resources = Resources.getSystem()
        // Example: with a 126 px navigation bar and a 63 px status bar the threshold is 189, so a
        // gap of 126 sets statusBarOffset to 126 and returns 0, and a later gap of 900 returns
        // 774.
        var navigationHeight = 0
        val navResId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (navResId != 0) {
            navigationHeight = resources.getDimensionPixelSize(navResId)
        }

        val statusHeight = resources.getDimensionPixelSize(
            resources.getIdentifier("status_bar_height", "dimen", "android")
        )

        // A gap no larger than the system bars is remembered as the baseline and reported as no inset
        return if (diff <= navigationHeight + statusHeight) {
            statusBarOffset = diff
            0
        } else {
            diff - statusBarOffset
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        val target = host ?: return
        target.lifecycle.removeObserver(this)
        insetCallback?.onInsetChanged(0, false)
        layoutListener = null
        insetCallback = null
        host = null
    }
}
