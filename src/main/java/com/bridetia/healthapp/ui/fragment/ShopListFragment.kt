/*
 * Acts as the shared base for the shop's list fragments, each of which places the same tab bar at
 * the top of its own list. tabBinding is inflated once, and setupViews gives every tab a custom
 * view and a throttled click handler. The listener for selection changes is attached last, so
 * subclasses call super.setupViews() before they add tabBinding.root to their adapter.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.c_2
import com.bridetia.core.common.base.BaseLazyBindingFragment
import com.bridetia.healthapp.R
import com.bridetia.healthapp.databinding.FragmentShopListBinding
import com.bridetia.healthapp.databinding.ItemShopTabLayoutBinding
import com.bridetia.healthapp.databinding.LayoutShopTabLayoutBinding
import com.bridetia.healthapp.realm.dao.ShopTabHandler as ShopTabClickAction
import ui.onClick as setThrottleBlock

/**
 * 商店列表 Fragment 基类（装扮/家具/小票/食物）。
 * 在头部 TabLayout 中创建四个 Tab（标题与 R.drawable.ic_shop_* 图标），并选中 getDefaultTab() 对应的一项。
 */
abstract class ShopListFragment : BaseLazyBindingFragment<FragmentShopListBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentShopListBinding
        get() = FragmentShopListBinding::inflate

    /**
     * Inflated through c_2.N with this fragment's layoutInflater and read by the tabBinding
     * property with a cast.
     */
    val tabBindingLazy = c_2.N { LayoutShopTabLayoutBinding.inflate(layoutInflater) }

    val tabBinding: LayoutShopTabLayoutBinding
        get() = tabBindingLazy.value as LayoutShopTabLayoutBinding


    /** 子类返回自身对应的 Tab 下标 */
    abstract fun getDefaultTab(): Int

    override fun setupViews() {
        // The list order sets each tab's index, and the icons listed next follow the outfit,
        // furniture, ticket, food order that the subclasses' getDefaultTab values use. tabIcons
        // must have the same number of entries in the same order, or tabIcons[index] throws.
        val tabNames = listOf(getString(R.string.translation_a_512), getString(R.string.translation_a_501), getString(R.string.translation_a_464),getString(R.string.translation_a_463))
        val tabIcons = listOf(
            R.drawable.ic_shop_outfits,
            R.drawable.ic_shop_furniture,
            R.drawable.ic_shop_ticket,
            R.drawable.ic_shop_food
        )
        tabNames.forEachIndexed { index, name ->
            val tab = tabBinding.tabLayout.newTab()
            val itemBinding = ItemShopTabLayoutBinding.inflate(layoutInflater)
            itemBinding.ivIcon.setImageResource(tabIcons[index])
            itemBinding.tvTitle.text = name
            tab.setCustomView(itemBinding.root)

            // Tab 点击（防抖）
            tab.customView?.let {
                // ShopTabClickAction is the import alias of ShopTabHandler. It receives this
                // fragment, the tab and its index, and runs through setThrottleBlock, the alias of
                // ui.onClick.
                it.setThrottleBlock(ShopTabClickAction(this, tab, index))
            }
            // The second argument is true only for the first tab added, so the layout always has a
            // selection; the default tab can then take it over just below.
            tabBinding.tabLayout.addTab(tab, tabBinding.tabLayout.tabCount == 0)
            if (index == getDefaultTab()) {
                tabBinding.tabLayout.selectTab(tab, true)
            }
        }


        // Registered after the loop, so the selections made while the tabs are being built never
        // reach ShopTabSelectedListener.
        tabBinding.tabLayout.addOnTabSelectedListener(ShopTabSelectedListener(this))
    }


}
