package adapter

import android.widget.ImageView
import app.support.AppUtils2
import base.BaseItemAdapter
import com.bridetia.healthapp.DrawableResources
import com.bridetia.healthapp.LayoutIds
import com.bridetia.healthapp.ViewIds
import com.bridetia.healthapp.realm.entity.Furniture
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The furniture of one category ([mode]; 131 is the whole room) in the room editor. The first row (version 1)
 * takes the category's piece away; [Furniture.managed] marks the piece in the room. The floor (100) and the wall
 * (101) can't be taken away, so in the whole-room list their placed pieces show dimmed.
 */
class FurnitureListAdapter : BaseItemAdapter<Any>(LayoutIds.item_room_furniture_list) {
    var mode = 0

    override fun convert(holder: BaseViewHolder, item: Any) {
        val furniture = item as Furniture
        val icon = holder.getViewOrNull<ImageView>(ViewIds.ivIcon)
        if (furniture.version == 1) {
            icon?.setImageResource(DrawableResources.ic_remove_decoration)
        } else if (icon != null) {
            AppUtils2.loadMaterial(icon, furniture.thumbnailName, "material/furniture", 0)
        }
        showSelection(holder, furniture)
    }

    override fun convert(holder: BaseViewHolder, item: Any, payloads: List<Any>) {
        if (payloads.contains(16)) showSelection(holder, item as Furniture)
    }

    private fun showSelection(holder: BaseViewHolder, furniture: Furniture) {
        holder.setVisible(ViewIds.ivSelect, furniture.version != 1 && furniture.managed)
        val fixed = mode == 131 && furniture.managed && (furniture.categoryId == 100 || furniture.categoryId == 101)
        val alpha = if (fixed) 0.5f else 1f
        holder.getViewOrNull<ImageView>(ViewIds.ivSelect)?.alpha = alpha
        holder.getViewOrNull<ImageView>(ViewIds.ivIcon)?.alpha = alpha
    }
}
