package header

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/** Adds [view] as a header row of the list adapter. */
fun BaseQuickAdapter<*, *>.addHeader(view: View): Int = addHeaderView(view)
