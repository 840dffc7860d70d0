package com.bridetia.healthapp.ui.activity

import adapter.OutfitAdapter
import androidx.lifecycle.lifecycleScope
import app.network.AdapterFactory
import pd.GoalFormatter as ClickUtils
import com.bridetia.core.common.base.BaseBindingActivity
import com.bridetia.healthapp.databinding.ActivityDressUpShopDetailBinding
import com.bridetia.healthapp.databinding.LayoutShopDetailHeaderBinding
import com.bridetia.healthapp.resource.entry.OutfitsEntry
import com.bridetia.healthapp.resource.entry.OutfitsShopEntry
import io.realm.kotlin.ext.query
import kotlinx.coroutines.launch
import resourcedb.ResourceRealm

/**
 * 装扮商品详情：给小猫试穿一套装扮中的各件，用猫币购买，可直接穿上。
 */
class ShopOutfitDetailActivity : BaseBindingActivity<ActivityDressUpShopDetailBinding>() {

    val shopId = lazy(ShopOutfitExtrasGetter(this, 0))
    val selectedOutfitIds = lazy(ShopOutfitExtrasGetter(this, 1)) as Lazy<ArrayList<Int>?>
    val headerBinding = lazy(ShopOutfitExtrasGetter(this, 2))

    val adapter: OutfitAdapter by lazy { AdapterFactory(23).invoke() as OutfitAdapter }

    /** 当前试穿的装扮 */
    var selected: OutfitsEntry? = null

    var shopEntry: OutfitsShopEntry? = null

    /** 用户猫币余额 */
    @JvmField
    var coins: Long = 0

    /** 购买后是否直接穿上 */
    var saveRequest: Boolean = true

    override fun safeInsetBottom(): Boolean = false

    override fun setupViews() {
        com.bumptech.glide.c_2.o0("商品详情")
        val id = shopId.value as Int
        shopEntry = ResourceRealm.realm().query<OutfitsShopEntry>("id == $0", id).first().find()
        ClickUtils.onClick(binding.ivBack, ShopOutfitDetailClickHandler(this, 0))
        val header = headerBinding.value as LayoutShopDetailHeaderBinding
        adapter.addHeaderView(header.root, 0, 1)
        ClickUtils.onClick(header.layoutSave.root, ShopOutfitDetailClickHandler(this, 1))
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(com.belberen.billing.repository.MultiListener(this, 21))
        binding.root.post {
            lifecycleScope.launch { loadShopOutfitDetail(this@ShopOutfitDetailActivity, binding.root.height) }
        }
    }

    /** 试穿的装扮变化后刷新购买按钮：已拥有的不能再买 */
    fun changeGoal(entry: OutfitsEntry) {
        val header = headerBinding.value as LayoutShopDetailHeaderBinding
        header.layoutSave.root.alpha = if (entry.owned) 0.5f else 1f
    }
}
