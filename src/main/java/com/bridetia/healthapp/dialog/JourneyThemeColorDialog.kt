package com.bridetia.healthapp.dialog

import adapter.JourneyThemeColorProvider
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.features.ThemeColors
import app.network.AdapterFactory
import com.belberen.billing.repository.MultiListener
import com.bridetia.core.component.dialog.AnimatedDialog
import com.bridetia.core.component.dialog.DialogConfig
import com.bridetia.core.component.dialog.DialogPosition
import com.bridetia.core.component.dialog.ViewActionFunction
import com.bridetia.healthapp.databinding.DialogJourneyThemeColorBinding
import com.bridetia.healthapp.entity.JourneyThemeColorEntity
import ui.onClick
import util.DensityUtil

/**
 * 选择旅程主题色：当前颜色预先选中，点选后立即回调。
 */
class JourneyThemeColorDialog(
    context: Context,
    private val themeColor: String?,
    val selectListener: ((String) -> Any?)? = null,
) : AnimatedDialog(context) {

    lateinit var binding: DialogJourneyThemeColorBinding

    val adapter = AdapterFactory(10).invoke() as JourneyThemeColorProvider

    override fun createContentView(inflater: LayoutInflater): ViewGroup {
        binding = DialogJourneyThemeColorBinding.inflate(inflater)
        return binding.rootView
    }

    override fun createConfig(): DialogConfig = DialogConfig().apply {
        width = DensityUtil.getScreenWidth() * 327 / 375
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        position = DialogPosition.CENTER
        gravity = Gravity.CENTER
    }

    override fun initView() {
        binding.closeImage.onClick(ViewActionFunction(this, 2))
        val colors = ThemeColors.colors.map {
            val entity = it as JourneyThemeColorEntity
            entity.copy(selected = entity.colorStr.equals(themeColor, ignoreCase = true))
        }
        binding.recyclerView.layoutManager = GridLayoutManager(context, 5)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(MultiListener(this, 5))
        adapter.setList(colors)
    }
}
