/*
 * Journey picker dialog. onShown caps the sheet at 90% of the window height, pads the list and
 * adds a header row that stands for choosing no journey. It then installs the item listener and,
 * last, passes lifecycleScope and a LoadJourneysCoroutine call to d_2.D. The choice reaches the
 * caller through onConfirm, and the header sends null.
 */
package com.bridetia.healthapp.dialog

import adapter.JourneyAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import util.AppContext
import com.bridetia.core.component.dialog.DialogConfig
import com.bridetia.core.component.dialog.PeekHeightBottomSheetDialog
import com.bridetia.healthapp.R
import com.bridetia.healthapp.databinding.DialogSelectJourneyBinding
import com.bridetia.healthapp.databinding.SelectJourneyHeaderBinding
import com.bridetia.healthapp.realm.entity.Journey
import util.DensityUtil
import app.wrapper2.DisplayUtils
import app.features.setGoalBackground
import ui.onClick

/**
 * 旅程选择弹窗
 */
class JourneySelectDialog(
    context: Context,
    val journey: Journey?,
    val onConfirm: (Journey?) -> Unit
) : PeekHeightBottomSheetDialog(context) {

    lateinit var binding: DialogSelectJourneyBinding

    val adapter: JourneyAdapter by com.bumptech.glide.c_2.N { JourneyAdapter() }

    override fun createContainer(inflater: LayoutInflater): ViewGroup {
        binding = DialogSelectJourneyBinding.inflate(inflater)
        return binding.root as ViewGroup
    }

    // 弹窗配置
    override fun getConfig(): DialogConfig = defaultDialogConfig {
        // -1 and -2 equal the Android MATCH_PARENT and WRAP_CONTENT constants, and maxWidth caps
        // the width at 350dp.
        width = -1
        height = -2
        fullWidth = false
        maxWidth = DensityUtil.dpToPx(350)
        ResourcesCompat.getColor(AppContext.getApp().resources, R.color.color_FFFFFF, null)
    }

    override fun onShown() {
        // Uses the window manager's height, and falls back to the full screen height when the
        // window or its manager is null.
        val windowHeight = if (window != null && window?.windowManager != null) {
            DisplayUtils.getWindowSize(window?.windowManager!!).second
        } else {
            DensityUtil.getScreenHeight()
        }
        // Caps the sheet at 90% of that height; for example, 2000 px gives a maxHeight of 1800.
        behavior.maxHeight = (windowHeight * 0.9f).toInt()
        binding.ivClose.onClick {
            dismiss()
        }
        binding.recyclerView.apply {
            // Bottom padding is the 23dp base plus whatever g0_2.E returns for the root view.
            val bottomInset = DensityUtil.dpToPx(23) + androidx.work.g0_2.E(binding.root)
            setPadding(
                DensityUtil.dpToPx(16),
                DensityUtil.dpToPx(19),
                DensityUtil.dpToPx(16),
                bottomInset
            )
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.adapter = adapter

        val header = SelectJourneyHeaderBinding.inflate(layoutInflater)
        val icon = R.drawable.ic_start_remove_journey
        header.ivIcon.setImageResource(icon)
        val iconPadding = DensityUtil.dpToPx(9)
        header.ivIcon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
        header.ivIcon.setGoalBackground(
            DensityUtil.dpToPx(34),
            DensityUtil.dpToPx(34),
            true,
            DensityUtil.dpToPxF(9f), "#C6C6C6"
        )

        val item = header.root
        // The header starts selected when no journey is set, which marks the empty choice as
        // current.
        if (journey == null) {
            item.isSelected = true
        }
        item.onClick {
            // The ?. calls skip ivRight or ivSelect if the header layout lacks them, and the row
            // shows as selected before the dialog closes.
            header.root.findViewById<View>(R.id.ivRight)?.visibility = View.GONE
            header.root.findViewById<View>(R.id.ivSelect)?.visibility = View.VISIBLE
            header.root.isSelected = true
            // Null reports the no-journey choice to the caller before the sheet closes.
            onConfirm.invoke(null)
            dismiss()
        }
        adapter.addHeaderView(item)

        adapter.itemListener = JourneyHeaderClickListener(this, 1, header)

        // Loading starts only after the adapter, header and listener are in place.
        com.bumptech.glide.d_2.D(lifecycleScope) { LoadJourneysCoroutine(this@JourneySelectDialog)(this) }
    }

}
