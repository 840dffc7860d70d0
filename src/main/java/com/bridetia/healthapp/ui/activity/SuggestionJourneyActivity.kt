package com.bridetia.healthapp.ui.activity

import adapter.JourneyEntryProvider
import androidx.lifecycle.lifecycleScope
import app.data.RealmConfigs
import com.bridetia.core.common.base.BaseBindingActivity
import com.bridetia.core.component.dialog.ViewActionFunction
import com.bridetia.healthapp.LayoutIds
import com.bridetia.healthapp.databinding.ActivitySuggestionJourneyBinding
import com.bridetia.healthapp.dialog.ActionRunnable
import com.bridetia.healthapp.manager.CallbackRegistry
import com.bridetia.healthapp.realm.entity.Journey
import com.bridetia.healthapp.resource.entry.JourneyEntry
import ui.onClick
import kotlinx.coroutines.launch
import util.DensityUtil

/**
 * 推荐旅程：列出尚未加入的旅程模板，点击查看旅程介绍。
 */
class SuggestionJourneyActivity : BaseBindingActivity<ActivitySuggestionJourneyBinding>() {

    val journeyAdapter = JourneyEntryProvider(LayoutIds.item_home_journey, null)

    @get:JvmName("adapterValue")
    val adapter: JourneyEntryProvider
        get() = journeyAdapter

    fun getAdapter(): JourneyEntryProvider = journeyAdapter

    /** 全部推荐旅程 */
    val entries: ArrayList<JourneyEntry> = arrayListOf()

    /** 用户已有的旅程 */
    val journeys: ArrayList<Journey> = arrayListOf()

    /** 顶部栏完全显示所需的滚动距离 */
    @JvmField
    var collapseRange = 0f

    private val listener = ActionRunnable(this, 8)

    override fun safeInsetBottom(): Boolean = false

    override fun setupViews() {
        com.bumptech.glide.c_2.o0("推荐旅程")
        CallbackRegistry.tertiaryFactory.getInstance().addAction(listener)
        androidx.work.g0_2.o0(binding.topView)
        collapseRange = DensityUtil.dpToPx(80f)
        binding.appBar.addOnOffsetChangedListener(CollapsingOffsetListener(this, 2))
        binding.backImage.onClick(ViewActionFunction(this, 17))
        binding.recyclerView.adapter = journeyAdapter
        journeyAdapter.setOnItemClickListener(com.belberen.billing.repository.MultiListener(this, 23))
    }

    override fun requestData() {
        journeys.clear()
        journeys.addAll(RealmConfigs.getRealm().query(Journey::class, "TRUEPREDICATE").find())
        entries.clear()
        lifecycleScope.launch(block = SuggestionJourneyLoadAction(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        CallbackRegistry.tertiaryFactory.getInstance().removeAction(listener)
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX: Int = 0
    }
}
