package adapter

import android.widget.ImageView
import app.support.AppUtils2
import base.BaseItemAdapter
import com.bridetia.healthapp.ViewIds
import com.bridetia.healthapp.resource.entry.FurnitureEntry
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The pieces of a furniture set on its shop detail screen: the picture, the piece being previewed selected, the bought ones marked owned. */
class FurnitureAdapter(layoutResId: Int, data: MutableList<Any>?) : BaseItemAdapter<Any>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        AppUtils2.loadMaterial(holder.getView<ImageView>(ViewIds.ivIcon), (item as FurnitureEntry).thumbnailName, "material/furniture", 0)
        convert(holder, item, emptyList())
    }

    // payload 16: the previewed piece changed; 32: the piece was bought
    override fun convert(holder: BaseViewHolder, item: Any, payloads: List<Any>) {
        holder.itemView.isSelected = (item as FurnitureEntry).isCurrent
        holder.setVisible(ViewIds.tvOwned, item.isUnlocked)
    }
}
