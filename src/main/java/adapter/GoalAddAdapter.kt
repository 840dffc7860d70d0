/*
 * Lists GoalEntry items with an icon, a description, cadence text and an add/remove button tinted
 * with the color passed to the constructor. A full bind fills every view, while a payload of 16
 * refreshes only the button through updateAddButton, which both paths share.
 */
package adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import base.BaseItemAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bridetia.healthapp.R
import com.bridetia.healthapp.resource.entry.GoalEntry
import app.support.AppUtils2.loadMaterialIcon
import util.GoalFormatter.formatCadence
import util.GoalFormatter.formatGoalDescription
import span.IconSpan
import app.features.setBorderBackground
import util.GoalFormatter.describeCadence
import util.DensityUtil.dpToPx
import util.DensityUtil.dpToPxFloat

class GoalAddAdapter(val color: String) :
    BaseItemAdapter<Any>(R.layout.item_journey_add_goal, null) {

    init {
        // Registering btnAdd lets the adapter's child click listener receive taps on the button in
        // each row.
        addChildClickViewIds(R.id.btnAdd)
    }

    /**
     * Synced entries show the delete icon at half opacity and the others show the add icon at full
     * opacity; both get the same tint.
     */
    fun updateAddButton(holder: BaseViewHolder, item: GoalEntry) {
        val ivAdd = holder.getView<ImageView>(R.id.btnAdd)
        if (item.isSynced) {
            ivAdd.alpha = 0.5f
            ivAdd.setImageResource(R.drawable.journey_delete_goal_icon)
        } else {
            ivAdd.alpha = 1f
            ivAdd.setImageResource(R.drawable.journey_add_goal_icon)
        }
        // Color.parseColor throws on a string it cannot parse. The throwable is only printed, and
        // the icon keeps whatever color filter it had before.
        try {
            ivAdd.setColorFilter(Color.parseColor(color))
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        val singleItem = item as GoalEntry
        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
        ivIcon.setBorderBackground(
            dpToPx(48),
            dpToPx(48),
            innerScale = 1f,
            cornerRadius = dpToPxFloat(13f),
            strokeWidth = dpToPxFloat(2f)
        )
        loadMaterialIcon(ivIcon, singleItem.iconName, 0, 6)
        holder.setText(
            R.id.tvContent, formatGoalDescription(singleItem, context)
        )
        // A null cadence uses a fixed string; otherwise the cadence is formatted first and then
        // described.
        val blockTime = if (singleItem.cadence == null) {
            context.getString(R.string.translation_a_147)
        } else {
            describeCadence(formatCadence(singleItem.cadence!!), context)
        }
        val tvRepeat = holder.getView<TextView>(R.id.tvRepeat)
        // The repeat icon needs a non-null cadence with a nonzero period. A period-0 cadence
        // therefore gets the not-repeat icon but still shows described cadence text.
        val repeatIcon =
            if (singleItem.cadence != null && singleItem.cadence?.period != 0) R.drawable.ic_repeat_daily else R.drawable.ic_not_repeat_daily
        tvRepeat.text = buildSpannedString {
            inSpans(
                IconSpan(
                    holder.itemView.context,
                    repeatIcon,
                    0,
                    dpToPx(4)
                )
            ) {
                append("     ")
            }
            append(blockTime)
        }
        updateAddButton(holder, singleItem)
    }


    override fun convert(
        holder: BaseViewHolder,
        item: Any,
        payloads: List<Any>
    ) {
        val singleItem = item as GoalEntry
        // Each payload is cast to Int, so a payload of any other type throws; Int values other
        // than 16 are ignored.
        for (payload in payloads) {
            when (payload as Int) {
                16 -> {
                    updateAddButton(holder, singleItem)
                }
            }
        }
    }
}
