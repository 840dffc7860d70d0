/*
 * Binds OutfitsEntry thumbnails. isDirty drives the row's selected state, and isDeleted shows the
 * owned label, dims the image and moves it up. The payload bind applies these states again without
 * reloading the image.
 */
package adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import base.BaseItemAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bridetia.healthapp.R
import com.bridetia.healthapp.resource.entry.OutfitsEntry
import app.support.AppUtils2.loadAssetImage
import util.DensityUtil.dpToPx

class OutfitsAdapter2(layoutResId: Int, data: MutableList<Any>?) :
    BaseItemAdapter<Any>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val singleItem = item as OutfitsEntry
        // isDirty decides the selected state here, and payloads 16 and 32 read the same field.
        holder.itemView.isSelected = singleItem.isDirty
        holder.getViewOrNull<TextView>(R.id.tvOwned)?.visibility =
            if (singleItem.isDeleted) View.VISIBLE else View.GONE
        holder.getViewOrNull<ImageView>(R.id.ivIcon)?.let {
            it.alpha = if (singleItem.isDeleted) 0.5f else 1f
            // The cast assumes the icon sits in a parent with margin params. Both margin pairs
            // total 48dp (6 + 42 and 24 + 24), so the image's total vertical margin stays the same
            // and it only moves up to make room for the owned label.
            val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
            if (singleItem.isDeleted) {
                layoutParams.topMargin = dpToPx(6)
                layoutParams.bottomMargin = dpToPx(42)
            } else {
                layoutParams.topMargin = dpToPx(24)
                layoutParams.bottomMargin = dpToPx(24)
            }
            // Assigning the params back makes the view apply the changed margins on its next
            // layout pass.
            it.layoutParams = layoutParams
            loadAssetImage(it, singleItem.thumbnailName, "material/dress", 0)
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: Any,
        payloads: List<Any>
    ) {
        val singleItem = item as OutfitsEntry
        // 16 refreshes only the selection, 32 also refreshes the owned state
        for (payload in payloads) {
            when (payload as Int) {
                16 -> {
                    holder.itemView.isSelected = singleItem.isDirty
                }

                // Payload 32 repeats the full bind except for the image load, so the thumbnail is
                // left as it was.
                32 -> {
                    holder.itemView.isSelected = singleItem.isDirty
                    holder.getViewOrNull<TextView>(R.id.tvOwned)?.visibility =
                        if (singleItem.isDeleted) View.VISIBLE else View.GONE
                    holder.getViewOrNull<ImageView>(R.id.ivIcon)?.let {
                        it.alpha = if (singleItem.isDeleted) 0.5f else 1f
                        val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
                        if (singleItem.isDeleted) {
                            layoutParams.topMargin = dpToPx(6)
                            layoutParams.bottomMargin = dpToPx(42)
                        } else {
                            layoutParams.topMargin = dpToPx(24)
                            layoutParams.bottomMargin = dpToPx(24)
                        }
                        it.layoutParams = layoutParams
                    }
                }
            }
        }
    }
}
