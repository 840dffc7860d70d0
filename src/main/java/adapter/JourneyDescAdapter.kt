package adapter

import android.widget.TextView
import app.common.LanguageUtils
import base.BaseMultiItemAdapter
import com.bridetia.healthapp.resource.entry.JourneyDescEntry
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A journey's description: paragraphs (text views) whose look is chosen by their type. */
class JourneyDescAdapter : BaseMultiItemAdapter<Any>() {

    @Suppress("UNCHECKED_CAST")
    fun setItems(items: List<*>?) = setList(items as List<Any>?)

    override fun convert(holder: BaseViewHolder, item: Any) {
        val entry = item as JourneyDescEntry
        val zh = LanguageUtils.getAppLocale(context).language == "zh"
        (holder.itemView as TextView).text = if (zh) entry.content_zh else entry.content_en
    }
}
