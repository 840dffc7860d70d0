package adapter

import android.view.View
import android.widget.ImageView
import app.common.LanguageUtils
import app.features.highlightMatch
import app.features.isLocked
import com.bridetia.healthapp.ColorRes
import app.support.AppUtils2
import base.BaseItemAdapter
import com.bridetia.healthapp.LayoutIds
import com.bridetia.healthapp.ViewIds
import com.bridetia.healthapp.resource.entry.ReflectionEntry
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The reflections to pick from: in dialogs ([inDialog]) plain cards, elsewhere cards with a "more" button. */
class ReflectionAdapter(inDialog: Boolean = true) : BaseItemAdapter<Any>(
    if (inDialog) LayoutIds.item_dialog_reflection_layout else LayoutIds.item_reflection_more_layout
) {
    /** The search text, highlighted in the titles and descriptions. */
    var searchKey: String = ""

    @Suppress("UNCHECKED_CAST")
    fun setItems(items: List<*>?) = setList(items as List<Any>?)

    override fun convert(holder: BaseViewHolder, item: Any) {
        val entry = item as ReflectionEntry
        val zh = LanguageUtils.getAppLocale(context).language == "zh"
        holder.setText(ViewIds.tvTitle, highlightMatch(context, if (zh) entry.nameZh else entry.nameEn, searchKey, ColorRes.color_1FAFF7))
        holder.setText(ViewIds.tvDes, highlightMatch(context, if (zh) entry.descZh else entry.descEn, searchKey, ColorRes.color_1FAFF7))
        AppUtils2.loadMaterialIcon(holder.getView<ImageView>(ViewIds.ivIcon), entry.iconName, 0, 6)
        holder.getView<View>(ViewIds.ivLock).visibility = if (isLocked(entry.vip)) View.VISIBLE else View.GONE
    }
}
