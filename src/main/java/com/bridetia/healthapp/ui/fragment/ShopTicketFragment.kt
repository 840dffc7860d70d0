/*
 * Shows ticket items as a single column under the shared shop tab header, with a SpacingDecoration
 * between rows. Unlike the grid lists, its header gets zero side and bottom padding and
 * setHasFixedSize is not set. coins is written from outside by ShopFragment.updateCoins rather
 * than loaded here, and selectRequest repeats requestData so that ShopTicketLoader runs again.
 */
package com.bridetia.healthapp.ui.fragment

import adapter.TicketProvider
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bridetia.healthapp.databinding.LayoutGoalTaskFooterBinding
import app.decoration.SpacingDecoration
import utils.toPx as static

/**
 * 商店小票列表 Fragment：单列列表，条目之间带间距。
 */
class ShopTicketFragment : ShopListFragment() {

    /** 由 ShopFragment.updateCoins 更新的金币数 */
    var coins: Long = 0L

    /**
     * Created through c_2.N and cast back to TicketProvider by the adapter property.
     */
    val adapterLazy = c_2.N { TicketProvider() }

    override fun getDefaultTab(): Int = 2

    val adapter: TicketProvider
        get() = adapterLazy.value as TicketProvider

    override fun observerUi() {}

    /** After a purchase: the list is loaded again. */
    fun selectRequest() = requestData()

    override fun onResume() {
        super.onResume()
        // Runs again whenever ShopFragment lets this child return to RESUMED, which keeps tab 2
        // selected in this list's own header.
        tabBinding.tabLayout.getTabAt(2)?.let { tabBinding.tabLayout.selectTab(it, true) }
    }

    override fun setupViews() {
        super.setupViews()

        // 头部左右、底部不留内边距
        tabBinding.root.updatePadding(
            left = 0.static(),
            right = 0.static(),
            bottom = 0.static()
        )
        // 列表左右 16、顶部 18 的内边距
        binding.recyclerView.updatePadding(
            left = 16.static(),
            right = 16.static(),
            top = 18.static()
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(SpacingDecoration(0.static(), 16.static(), 0.static()))
        binding.recyclerView.adapter = adapter

        adapter.addHeaderView(tabBinding.root)
        adapter.addFooterView(LayoutGoalTaskFooterBinding.inflate(layoutInflater).root)

        // Item clicks go to FragmentCallbacks with this fragment and 20.
        adapter.onItemClickListener = FragmentCallbacks(this, 20)
    }

    override fun requestData() {
        // ShopTicketLoader holds this fragment and is started on its lifecycleScope through d_2.D;
        // selectRequest reaches this same call.
        d_2.D(lifecycleScope, ShopTicketLoader(this))
    }
}
