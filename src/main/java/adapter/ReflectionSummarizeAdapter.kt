package adapter

import app.features.getLocalizedText
import base.BaseItemAdapter
import com.bridetia.healthapp.LayoutIds
import com.bridetia.healthapp.ViewIds
import com.bridetia.healthapp.entity.ShowTextEntity
import com.bridetia.healthapp.resource.entry.QuestionEntry
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The summary of a step reflection: each question with the answer written to it. */
class ReflectionSummarizeAdapter : BaseItemAdapter<Any>(LayoutIds.item_reflection_summarize) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val question = item as QuestionEntry
        holder.setText(ViewIds.tvTitle, getLocalizedText(context, ShowTextEntity(question.nameEn, question.nameZh)))
        holder.setText(ViewIds.tvAnswer, question.note)
    }
}
