/*
 * Shows outfit shop items in a three-column grid under the shared shop tab header, and is the
 * child ShopFragment keeps at index 0. Set-up follows the furniture list: base tabs first, then
 * padding, grid, adapter with header and footer, and FragmentCallbacks with 19 for item clicks.
 * requestData passes a block to d_2.D that calls loadShopOutfits with this fragment.
 */
package com.bridetia.healthapp.ui.fragment

import adapter.OutfitsShopProvider
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bridetia.healthapp.databinding.LayoutGoalTaskFooterBinding
import utils.toPx as static

/**
 * 商店装扮列表 Fragment：三列网格。
 */
class ShopOutfitFragment : ShopListFragment() {

    /**
     * Created through c_2.N and cast back to OutfitsShopProvider by the adapter property.
     */
    val adapterLazy = c_2.N { OutfitsShopProvider() }

    override fun getDefaultTab(): Int = 0

    val adapter: OutfitsShopProvider
        get() = adapterLazy.value as OutfitsShopProvider

    override fun observerUi() {}

    /**
     * This also runs when ShopFragment shows this child again and raises its max lifecycle from
     * STARTED back to RESUMED, so the tab is reselected on every switch back.
     */
    override fun onResume() {
        super.onResume()
        // 恢复时选中装扮 Tab
        tabBinding.tabLayout.getTabAt(0)?.let { tabBinding.tabLayout.selectTab(it, true) }
    }

    override fun setupViews() {
        super.setupViews()

        // 头部左右 5、底部 11 的内边距
        tabBinding.root.updatePadding(
            left = 5.static(),
            right = 5.static(),
            bottom = 11.static(),
        )
        // 列表左右 11、顶部 18 的内边距
        binding.recyclerView.updatePadding(
            left = 11.static(),
            right = 11.static(),
            top = 18.static(),
        )

        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = adapter
        // Tells RecyclerView that adapter changes do not alter its own size, which lets it skip a
        // full layout pass on item updates.
        binding.recyclerView.setHasFixedSize(true)

        adapter.addHeaderView(tabBinding.root)
        adapter.addFooterView(LayoutGoalTaskFooterBinding.inflate(layoutInflater).root)

        adapter.onItemClickListener = FragmentCallbacks(this, 19)
    }

    override fun requestData() {
        d_2.D(lifecycleScope) { loadShopOutfits(this) }
    }
}
