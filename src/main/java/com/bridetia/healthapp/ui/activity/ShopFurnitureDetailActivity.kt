package com.bridetia.healthapp.ui.activity

import adapter.FurnitureAdapter
import androidx.lifecycle.lifecycleScope
import app.network.AdapterFactory
import pd.GoalFormatter as ClickUtils
import com.bridetia.core.common.base.BaseBindingActivity
import com.bridetia.healthapp.databinding.ActivityShopDetailBinding
import com.bridetia.healthapp.databinding.LayoutShopDetailHeaderBinding
import com.bridetia.healthapp.realm.entity.Furniture
import com.bridetia.healthapp.resource.entry.FurnitureEntry
import com.bridetia.healthapp.resource.entry.FurnitureShopEntry
import io.realm.kotlin.ext.query
import kotlinx.coroutines.launch
import resourcedb.ResourceRealm

/**
 * 家具商品详情：在房间里预览一套家具中的各件，用猫币购买，可直接摆进房间。
 */
class ShopFurnitureDetailActivity : BaseBindingActivity<ActivityShopDetailBinding>() {

    val shopId = lazy(ShopFurnitureDetailIntentReader(this, 0))
    val furnitureIds = lazy(ShopFurnitureDetailIntentReader(this, 1)) as Lazy<ArrayList<Int>?>
    val headerBinding = lazy(ShopFurnitureDetailIntentReader(this, 2))

    val adapter: FurnitureAdapter by lazy { AdapterFactory(22).invoke() as FurnitureAdapter }

    /** 当前预览的家具 */
    var selected: FurnitureEntry? = null

    var shopEntry: FurnitureShopEntry? = null

    /** 用户猫币余额 */
    var coin: Long = 0

    /** 购买后是否摆进房间 */
    var applyToRoom: Boolean = true

    override fun safeInsetBottom(): Boolean = false

    override fun setupViews() {
        com.bumptech.glide.c_2.o0("商品详情")
        val id = shopId.value as Int
        shopEntry = ResourceRealm.realm().query<FurnitureShopEntry>("id == $0", id).first().find()
        ClickUtils.onClick(binding.ivBack, ShopFurnitureDetailClickHandler(this, 0))
        val header = headerBinding.value as LayoutShopDetailHeaderBinding
        adapter.addHeaderView(header.root, 0, 1)
        ClickUtils.onClick(header.layoutSave.root, ShopFurnitureDetailClickHandler(this, 1))
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(com.belberen.billing.repository.MultiListener(this, 20))
        binding.root.post {
            lifecycleScope.launch { ShopFurnitureDetailLaunchCoroutine(this@ShopFurnitureDetailActivity, binding.root.height) }
        }
    }

    /** 在房间中摆出该家具 */
    fun previewFurniture(entry: FurnitureEntry) {
        val furniture = Furniture().apply {
            furnitureId = entry.furniture_id
            categoryId = entry.category_id
            imageName = entry.image_name
            color = entry.color
        }
        binding.roomLayout.updateFurniture(entry.category_id, furniture)
    }

    /** 已拥有的不能再买 */
    fun updateBuyState(entry: FurnitureEntry) {
        val header = headerBinding.value as LayoutShopDetailHeaderBinding
        header.layoutSave.root.alpha = if (entry.isUnlocked) 0.5f else 1f
    }
}
