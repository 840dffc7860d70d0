package adapter

import android.widget.ImageView
import app.support.AppUtils2
import base.BaseItemAdapter
import com.bridetia.healthapp.ViewIds
import com.bridetia.healthapp.resource.entry.OutfitsEntry
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The pieces of an outfit set on its shop detail screen: the picture, the piece being tried on selected, the bought ones marked owned. */
class OutfitAdapter(layoutResId: Int, data: MutableList<Any>?) : BaseItemAdapter<Any>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        AppUtils2.loadMaterial(holder.getView<ImageView>(ViewIds.ivIcon), (item as OutfitsEntry).thumbnailName, "material/dress", 0)
        convert(holder, item, emptyList())
    }

    // payload 16: the piece tried on changed; 0x20: the piece was bought
    override fun convert(holder: BaseViewHolder, item: Any, payloads: List<Any>) {
        holder.itemView.isSelected = (item as OutfitsEntry).isCurrent
        holder.setVisible(ViewIds.tvOwned, item.owned)
    }
}
