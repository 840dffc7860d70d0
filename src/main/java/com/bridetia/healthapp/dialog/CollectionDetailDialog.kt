package com.bridetia.healthapp.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.features.getLocalizedText
import app.support.AppUtils2
import com.bridetia.core.component.dialog.AnimatedDialog
import com.bridetia.core.component.dialog.DialogConfig
import com.bridetia.core.component.dialog.DialogPosition
import com.bridetia.healthapp.databinding.DialogCollectionDetailBinding
import com.bridetia.healthapp.entity.ShowTextEntity
import com.bridetia.healthapp.resource.entry.CollectionEntry
import util.DensityUtil

/**
 * 已收集的纪念品详情：图片、名称与介绍。
 */
class CollectionDetailDialog(
    context: Context,
    private val entry: CollectionEntry,
) : AnimatedDialog(context) {

    lateinit var binding: DialogCollectionDetailBinding

    override fun createContentView(inflater: LayoutInflater): ViewGroup {
        binding = DialogCollectionDetailBinding.inflate(inflater)
        return binding.rootView
    }

    override fun createConfig(): DialogConfig = DialogConfig().apply {
        width = DensityUtil.getScreenWidth() * 296 / 375
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        position = DialogPosition.CENTER
        gravity = Gravity.CENTER
    }

    override fun initView() {
        AppUtils2.loadMaterial(binding.ivImg, entry.imageName, "material/scene", 0)
        binding.tvTitle.text = getLocalizedText(context, ShowTextEntity(entry.nameEn, entry.nameZh))
        binding.tvDesc.text = getLocalizedText(context, ShowTextEntity(entry.descEn, entry.descZh))
        binding.root.setOnClickListener { dismiss() }
    }
}
