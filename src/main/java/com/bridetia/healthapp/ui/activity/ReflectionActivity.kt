package com.bridetia.healthapp.ui.activity

import adapter.ToolCategoryProvider
import androidx.lifecycle.lifecycleScope
import pd.GoalFormatter as ClickUtils
import com.bridetia.core.common.base.BaseBindingActivity
import com.bridetia.core.network.entity.ActionInvoker
import com.bridetia.healthapp.databinding.ActivityReflectionBinding
import com.bridetia.healthapp.dialog.ActionRunnable
import com.bridetia.healthapp.manager.CallbackRegistry
import com.bridetia.healthapp.realm.entity.CatlyDay
import com.bridetia.healthapp.resource.entry.ReflectionCategoryEntry
import io.realm.kotlin.notifications.SingleQueryChange

/**
 * 反思：按分类列出全部反思，点击进入简单反思、引导页或分步反思。
 */
class ReflectionActivity : BaseBindingActivity<ActivityReflectionBinding>() {

    private val adapterLazy = lazy(ActionInvoker(this, 11))

    @get:JvmName("adapterValue")
    val adapter: ToolCategoryProvider
        get() = adapterLazy.value as ToolCategoryProvider

    fun getAdapter(): ToolCategoryProvider = adapter

    val categories: ArrayList<ReflectionCategoryEntry> = arrayListOf()

    /** 今日已完成的反思数 */
    var todayCount = 0

    var dayStatus = 0

    private val listener = ActionRunnable(this, 5)

    override fun safeInsetBottom(): Boolean = false

    override fun setupViews() {
        com.bumptech.glide.c_2.o0("反思")
        CallbackRegistry.tertiaryFactory.getInstance().addAction(listener)
        androidx.work.g0_2.o0(binding.topView)
        ClickUtils.onClick(binding.ivBack, ReflectionClickHandler(this, 0))
        binding.recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener(com.belberen.billing.repository.MultiListener(this, 16))
    }

    override fun observeUi() {
        super.observeUi()
        com.bumptech.glide.d_2.D(lifecycleScope) { TodayCatlyDayCollector(this@ReflectionActivity) }
    }

    fun onTodayCatlyDayChanged(change: SingleQueryChange<CatlyDay>) {
        todayCount = change.obj?.reflection_completed_count ?: 0
    }

    override fun requestData() {
        com.bumptech.glide.d_2.D(lifecycleScope, ReflectionLoadContinuation(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        CallbackRegistry.tertiaryFactory.getInstance().removeAction(listener)
    }

    companion object {
        @JvmField
        val DEFAULT_FLAG: Int = 0
    }
}
