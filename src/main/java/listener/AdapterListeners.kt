package listener

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickListener

/** The list adapter's item click listener as a property (BRVAH has only the get/set functions). */
var BaseQuickAdapter<*, *>.onItemClickListener: ItemClickListener?
    get() = getOnItemClickListener()
    set(value) = setOnItemClickListener(value)

/** The list adapter's item child click listener as a property. */
var BaseQuickAdapter<*, *>.onItemChildClickListener: OnItemChildClickListener?
    get() = getOnItemChildClickListener()
    set(value) = setOnItemChildClickListener(value)
