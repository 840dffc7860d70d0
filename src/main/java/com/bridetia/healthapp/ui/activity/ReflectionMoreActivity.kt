/*
 * Shows a list of reflections through a ReflectionAdapter, with the title and icon taken from
 * lazily resolved values. setupViews registers listener with CallbackRegistry's tertiary factory
 * instance, and onDestroy removes the same object, so those two calls stay paired. Data loading
 * starts from a task built in requestData, and observing starts from a task built in observeUi;
 * each task gets this activity and lifecycleScope.
 */
package com.bridetia.healthapp.ui.activity

import adapter.ReflectionAdapter
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bridetia.core.common.base.BaseBindingActivity
import com.bridetia.core.component.dialog.ViewActionFunction
import com.bridetia.healthapp.databinding.ActivityReflectionMoreBinding
import com.bridetia.healthapp.dialog.ActionRunnable
import com.bridetia.healthapp.manager.CallbackRegistry
import app.support.AppUtils2 as CommonExtensions
import util.DensityUtil
import app.network.AdapterFactory
import pd.GoalFormatter
import launcher.ActivityLauncher
import java.util.ArrayList

class ReflectionMoreActivity : BaseBindingActivity<ActivityReflectionMoreBinding>() {
    /**
     * The index picks which value the provider yields; titleLazy and subtitleLazy are later cast
     * with as String, so any other type throws ClassCastException.
     */
    val contentLazy by lazy(ReflectionExtraProvider(this, 0))
    val titleLazy by lazy(ReflectionExtraProvider(this, 1))
    val subtitleLazy by lazy(ReflectionExtraProvider(this, 2))
    /**
     * Kept as a plain Lazy, so the adapter getter reads value and casts it; the first access in
     * setupViews creates it.
     */
    val adapterLazy = lazy(AdapterFactory(20))

    var pageIndex = 0
    /** The reflections done today (from today's record). */
    var todayCount = 0
    var pageSize = 0
    val items: ArrayList<Any> = arrayListOf()
    /**
     * A single instance, because removeAction in onDestroy must receive the same object that
     * addAction got.
     */
    val listener = ActionRunnable(this, 6)

    val adapter: ReflectionAdapter
        get() = adapterLazy.value as ReflectionAdapter

    override fun setupViews() {
        CallbackRegistry.tertiaryFactory.getInstance().addAction(listener)
        androidx.work.g0_2.o0(binding.topView)
        binding.recyclerView.addOnScrollListener(androidx.recyclerview.widget.l_2(this, 3))
        GoalFormatter.onClick(binding.ivBack, ViewActionFunction(this, 14))
        val recyclerView: RecyclerView = binding.recyclerView
        recyclerView.adapter = adapter
        // The sides get 16dp and the top 120dp. The bottom gets 6dp added to the value read from
        // binding.root.
        val left = DensityUtil.dp(16)
        val top = DensityUtil.dp(120)
        val right = DensityUtil.dp(16)
        val bottom = DensityUtil.dp(6)
        // 底部留出系统栏的高度
        recyclerView.setPadding(left, top, right, androidx.work.g0_2.E(binding.root) + bottom)
        adapter.setDiffCallback(ActivityLauncher(27))
        adapter.animationEnable = true
        adapter.setOnItemClickListener(ReflectionItemListener(this))
        adapter.addChildClickViewIds(com.bridetia.healthapp.ViewIds.ivMore)
        // Each child click builds a new ReflectionItemListener and calls onItemLongClick, so taps
        // on ivMore, the only registered id, take that path.
        adapter.setOnItemChildClickListener { a, v, p -> ReflectionItemListener(this).onItemLongClick(a as base.BaseItemAdapter<*>, v, p) }
        binding.tvTitle.text = titleLazy as String
        CommonExtensions.loadIcon(binding.ivIcon, subtitleLazy as String, 0, 6)
    }

    override fun observeUi() {
        super.observeUi()
        com.bumptech.glide.d_2.D(lifecycleScope, ReflectionMoreObserveTask(this, null))
    }

    override fun onDestroy() {
        super.onDestroy()
        CallbackRegistry.tertiaryFactory.getInstance().removeAction(listener)
    }

    override fun safeInsetBottom(): Boolean {
        return false
    }

    override fun requestData() {
        com.bumptech.glide.d_2.D(lifecycleScope, ReflectionMoreRequestTask(this, null))
    }

    companion object {
        @JvmField
        val DEFAULT_MODE: Int = 0
    }
}
