package adapter

import base.BaseItemAdapter
import androidx.core.content.ContextCompat
import app.support.AppUtils2
import com.bridetia.healthapp.ColorRes
import com.bridetia.healthapp.DrawableResources
import com.bridetia.healthapp.LayoutIds
import com.bridetia.healthapp.ViewIds
import com.bridetia.healthapp.realm.entity.Room
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import util.AppContext
import util.DensityUtil
import java.io.File

/** The saved rooms of the room editor: thumbnail and name, a border on the one picked ([Room.dirty]). */
class FurnitureCollectionAdapter : BaseItemAdapter<Room>(LayoutIds.item_room_furniture_collection) {

    override fun convert(holder: BaseViewHolder, item: Room) {
        holder.itemView.isSelected = item.dirty
        holder.setText(ViewIds.tvTitle, item.name.orEmpty())
        holder.getViewOrNull<ShapeableImageView>(ViewIds.ivIcon)?.let {
            // a thumbnail stored under files/room wins over the remote one
            val file = File(File(AppContext.getApp().filesDir, "room"), item.thumbnailPath)
            val path = if (item.thumbnailPath.isNotEmpty() && file.exists()) file.absolutePath else item.thumbnailUrl
            AppUtils2.loadImage(it, path, DrawableResources.bg_default_collect_thumbnail)
        }
        showBorder(holder, item)
    }

    override fun convert(holder: BaseViewHolder, item: Room, payloads: List<Any>) {
        if (payloads.contains(16)) showBorder(holder, item)
    }

    private fun showBorder(holder: BaseViewHolder, item: Room) {
        val border = holder.getViewOrNull<ShapeableImageView>(ViewIds.ivBorder) ?: return
        border.setStrokeColorResource(if (item.dirty) ColorRes.color_1FAFF7 else ColorRes.color_00000000)
        border.strokeWidth = if (item.dirty) DensityUtil.dpToPxF(3f) else 0f
    }
}
