package ui.insets

import android.view.ViewTreeObserver

/** 每次布局后重新测量底部遮挡高度，变化时通知 [BottomInsetTracker.insetCallback] */
class InsetLayoutListener(private val tracker: BottomInsetTracker) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val inset = tracker.measureBottomInset()
        if (inset == tracker.cachedInset) return
        tracker.cachedInset = inset
        tracker.insetCallback?.onInsetChanged(inset, inset > 0)
    }
}
