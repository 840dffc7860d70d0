package com.bridetia.core.component.views.recyclerview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.decoration.PositionCallback

/**
 * 竖直列表：滚动时把已滚动的距离报给 [listener]，滚动状态变化时把 [offset] + 已滚动距离报给 [onScrollStateListener]。
 */
class JourneyLinearLayoutManager(context: Context, private val offset: Int) :
    LinearLayoutManager(context, VERTICAL, false) {

    var onScrollStateListener: ((state: Int, nextOffset: Int) -> Unit)? = null
    var listener: PositionCallback? = null
    private var scrolled = 0

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val consumed = super.scrollVerticallyBy(dy, recycler, state)
        scrolled = (scrolled + consumed).coerceAtLeast(0)
        listener?.onPosition(scrolled)
        return consumed
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        if (childCount == 0) scrolled = 0
        listener?.onPosition(scrolled)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        onScrollStateListener?.invoke(state, offset + scrolled)
    }
}
