package base

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The app's single-layout list adapter. */
abstract class BaseItemAdapter<T>(layoutResId: Int, data: MutableList<T>? = null) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data) {

    /** The item click listener (BRVAH's). */
    var itemListener: OnItemClickListener?
        get() = getOnItemClickListener()
        set(value) = setOnItemClickListener(value)

    /** Set while a next page of items loads; the screens clear it once the new items are shown. */
    var isLoading = false

    companion object {
        @JvmStatic
        fun addHeader(adapter: BaseQuickAdapter<*, *>, view: View): Int = adapter.addHeaderView(view)

        @JvmStatic
        fun addFooter(adapter: BaseQuickAdapter<*, *>, view: View): Int = adapter.addFooterView(view)

        @JvmStatic
        fun setFooter(adapter: BaseQuickAdapter<*, *>, view: View): Int = adapter.setFooterView(view)
    }
}
