/*
 * Shows the items of FoodItemProvider in a three-column grid whose header is the tab bar inherited
 * from ShopListFragment, so the tabs scroll with the list, and whose footer comes from
 * LayoutGoalTaskFooterBinding. Data is loaded by running ShopFoodLoadCoroutine inside the
 * lifecycleScope block, and selectRequest repeats that load.
 */
package com.bridetia.healthapp.ui.fragment

import adapter.FoodItemProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bridetia.healthapp.databinding.LayoutGoalTaskFooterBinding
import kotlinx.coroutines.launch
import utils.dp

class ShopFoodFragment : ShopListFragment() {

    val adapter by lazy { FoodItemProvider() }
    var coins = 0L

    override fun getDefaultTab() = 3

    override fun setupViews() {
        super.setupViews()
        tabBinding.root.setPadding(5.dp,tabBinding.root.paddingTop, 5.dp, 11.dp)
        binding.recyclerView.setPadding(11.dp, 18.dp, 11.dp, binding.recyclerView.paddingBottom)
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setHasFixedSize(true)
        adapter.addHeaderView(tabBinding.root)
        adapter.addFooterView(LayoutGoalTaskFooterBinding.inflate(layoutInflater).root)
        adapter.onItemClickListener = FragmentCallbacks(this, 17)
    }

    override fun requestData() {
        com.bumptech.glide.d_2.D(lifecycleScope) { ShopFoodLoadCoroutine(this@ShopFoodFragment).invoke(this) }
    }

    override fun observerUi() {}

    /** After a purchase: the list is loaded again. */
    fun selectRequest() = requestData()

    override fun onResume() {
        super.onResume()
        // Tab index 3, the same as getDefaultTab, is selected again on every resume; if the layout
        // has no tab at that index, nothing happens.
        tabBinding.tabLayout.getTabAt(3)?.let {
            tabBinding.tabLayout.selectTab(it, true)
        }
    }
}
