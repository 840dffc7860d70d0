package base

import android.content.Context
import android.util.SparseIntArray
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A list adapter whose items ([MultiItemEntity]) pick their layout by item type. */
abstract class BaseMultiItemAdapter<T>(data: MutableList<T>? = null) :
    BaseQuickAdapter<T, BaseViewHolder>(0, data) {

    /** Set while a next page of items loads; the screens clear it once the new items are shown. */
    var isLoading = false

    private val layouts = SparseIntArray()

    /** The item click listener (BRVAH's). */
    var itemListener: OnItemClickListener?
        get() = getOnItemClickListener()
        set(value) = setOnItemClickListener(value)

    fun addItemType(type: Int, layoutResId: Int) {
        layouts.put(type, layoutResId)
    }

    /** Whether the list has items to show. */
    open fun canDisplay(): Boolean = data.isNotEmpty()

    /** Whether the empty view stands in place of the items. */
    fun isBlocked(): Boolean = hasEmptyView()

    fun adapterContext(): Context = context

    override fun getDefItemViewType(position: Int): Int = (data[position] as MultiItemEntity).itemType

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(parent, layouts.get(viewType))
}
