package com.bridetia.healthapp.dialog

import android.view.View
import com.bridetia.healthapp.databinding.SelectJourneyHeaderBinding
import com.bridetia.healthapp.realm.entity.Journey
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/** A journey picked in the journey dialog's list ([kind] 1): the "no journey" header loses the selection and the journey is returned. */
class JourneyHeaderClickListener(
    private val dialog: JourneySelectDialog,
    private val kind: Int,
    private val header: SelectJourneyHeaderBinding
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val journey = adapter.data[position] as Journey
        header.root.isSelected = false
        journey.dirty = true
        adapter.notifyItemChanged(position + adapter.headerLayoutCount, 16)
        dialog.onConfirm.invoke(journey)
        dialog.dismiss()
    }
}
