/*
 * Shows one scene's collection list: the recycler view gets the adapter from adapterHolder, a
 * divider decoration and a footer view, and requestData passes this activity to
 * LoadSceneDetailTask. header and content are built from ScenarioDetailLazyProvider cases 0 and 1,
 * and collectedIds reads the owned ids through content.
 */
package com.bridetia.healthapp.ui.activity

import androidx.lifecycle.lifecycleScope
import app.network.AdapterFactory
import com.bridetia.core.common.base.BaseBindingActivity
import com.bridetia.healthapp.databinding.ActivityScenarioDetailBinding
import com.bridetia.healthapp.databinding.LayoutGoalTaskFooterBinding
import adapter.CollectionAdapter
import pd.GoalFormatter
import base.BaseItemAdapter
import app.decoration.DividerDecoration

class ScenarioDetailActivity : BaseBindingActivity<ActivityScenarioDetailBinding>() {

    private val header = com.bumptech.glide.c_2.N(ScenarioDetailLazyProvider(this, 0))
    private val content = com.bumptech.glide.c_2.N(ScenarioDetailLazyProvider(this, 1))
    private val adapterHolder = com.bumptech.glide.c_2.N(AdapterFactory(21))
    val headerLazy get() = header
    /**
     * The cast is unchecked, so if content holds something other than an IntArray, the failure
     * shows up only when collectedIds reads the value.
     */
    @Suppress("UNCHECKED_CAST")
    val contentLazy get() = content as Lazy<IntArray>
    /** The ids of the scene's collections already owned. */
    val collectedIds: IntArray get() = contentLazy.value

    val adapter: CollectionAdapter
        get() = adapterHolder.value as CollectionAdapter

    override fun setupViews() {
        com.bumptech.glide.c_2.o0("图鉴")

        androidx.work.g0_2.o0(binding.topView)
        GoalFormatter.bindAction(binding.llTop, ScenarioDetailClickHandler(this, 0))
        binding.appBar.addOnOffsetChangedListener(CollapsingOffsetListener(this, 1))

        GoalFormatter.onClick(binding.ivBack, ScenarioDetailClickHandler(this, 1))

        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(DividerDecoration())

        BaseItemAdapter.addFooter(adapter, LayoutGoalTaskFooterBinding.inflate(layoutInflater).root)

        // The footer added above is a LayoutGoalTaskFooterBinding inflated with this activity's
        // layoutInflater; item clicks go to MultiListener case 18.
        adapter.onItemClickListener = com.belberen.billing.repository.MultiListener(this, 18)
    }

    override fun requestData() {
        com.bumptech.glide.d_2.D(
            lifecycleScope,
            LoadSceneDetailTask(this))
    }

    override fun safeInsetBottom(): Boolean = false

    companion object {
        @JvmField
        val ZERO_TAB: Int = 0
    }
}
