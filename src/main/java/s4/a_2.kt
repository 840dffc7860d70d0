package s4

import android.content.Context
import android.view.ViewGroup
import cf.LoadMoreConfig
import com.bridetia.healthapp.LayoutIds
import com.bridetia.healthapp.realm.entity.Journey
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import listener.OnItemClickListener

/** The journey cards list: a card per journey, its view type the journey's status (1 ended: the archive card). */
abstract class a_2 : BaseQuickAdapter<Journey, BaseViewHolder>(LayoutIds.item_my_journey_normal) {
    /** Set when the cards' progress is not to be drawn. */
    @JvmField
    var g_2: Boolean = false

    var isFooterVisible: Boolean = false

    /** Set while a next page of items loads; the screens clear it once the new items are shown. */
    var isLoading = false

    var loadMoreConfig: LoadMoreConfig? = null

    var itemListener: OnItemClickListener? = null
        set(value) {
            field = value
            setOnItemClickListener(value)
        }

    val items: List<Journey> get() = data

    fun setLoadMoreListener(config: LoadMoreConfig) {
        loadMoreConfig = config
    }

    fun A(): Context = context

    abstract fun x(helper: BaseViewHolder, item: Any)

    override fun convert(holder: BaseViewHolder, item: Journey) = x(holder, item)

    override fun getDefItemViewType(position: Int): Int = data[position].journeyStatus

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(parent, if (viewType == 1) LayoutIds.item_my_journey_archive else LayoutIds.item_my_journey_normal)
}
