package adapter

import android.widget.ImageView
import app.support.AppUtils2
import base.BaseItemAdapter
import com.bridetia.healthapp.R
import com.bridetia.healthapp.resource.entry.GoalEntry
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import listener.OnItemClickListener
import util.GoalFormatter

/** The goal creator's list of a journey's suggested goals: icon, description and repeat of each GoalEntry. */
class GoalAdapter2(layoutResId: Int, data: MutableList<Any>?) : BaseItemAdapter<Any>(layoutResId, data) {
    var itemClickListener: OnItemClickListener? = null
        set(value) {
            field = value
            setOnItemClickListener(value)
        }

    val items: List<Any> get() = data

    override fun convert(holder: BaseViewHolder, item: Any) {
        val entry = item as GoalEntry
        AppUtils2.loadMaterialIcon(holder.getView<ImageView>(R.id.ivIcon), entry.iconName, 0, 6)
        holder.setText(R.id.tvContent, GoalFormatter.formatGoalDescription(entry, context))
        holder.setText(
            R.id.tvRepeat,
            entry.cadence?.let { GoalFormatter.describeCadence(GoalFormatter.formatCadence(it), context) }
                ?: context.getString(R.string.translation_a_147)
        )
    }
}
