package com.bridetia.healthapp.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.bridetia.core.component.dialog.BaseBottomDialogFragment
import com.bridetia.core.component.dialog.DialogConfig
import com.bridetia.healthapp.databinding.DialogIconSelectBinding
import com.bridetia.healthapp.ui.activity.TabFragmentAdapter
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import ui.onClick

/**
 * 选择图标：按分类分页列出图标，选中后回调并关闭。
 */
class IconSelectDialog(
    /** 已加载的图标分类，为空时从资源库读取 */
    val entries: List<*>?,
    @JvmField val onSelected: ((Any?) -> Any?)? = null,
) : BaseBottomDialogFragment<DialogIconSelectBinding>() {

    /** 图标分类（每页一类） */
    val categories: ArrayList<Any?> = arrayListOf()

    val iconCategoryList: List<Any?> get() = categories

    override fun getConfig(): DialogConfig = DialogConfig().apply {
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogIconSelectBinding =
        DialogIconSelectBinding::inflate

    override fun setupViews() {
        binding.ivClose.onClick(IconSelectAction(this, 0))
    }

    override fun requestData() {
        lifecycleScope.launch { loadIcons(this) }
    }

    /** 显示各分类的图标页与分类标签 */
    fun showIcons(list: List<*>) {
        categories.clear()
        categories.addAll(list)
        binding.viewPager.adapter = TabFragmentAdapter(this, childFragmentManager)
        val configure = com.belberen.billing.repository.MultiListener(this, 0)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> configure.d(tab, position) }.attach()
        binding.tabLayout.addOnTabSelectedListener(IconSelectTabListener(this))
    }

    fun dismissImmediately() = dismissAllowingStateLoss()
}
