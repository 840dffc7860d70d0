package scroll

import androidx.core.widget.NestedScrollView

/** Told the vertical scroll position of a [NestedScrollView]. */
fun interface ScrollChangeListener {
    fun onScrollChange(scrollView: NestedScrollView, scrollY: Int)
}
