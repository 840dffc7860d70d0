/*
 * Hosts ShopFragment inside flContainer, lowers the back button by a value taken from the root
 * view plus 19 dp, and tells the fragment which tab to select.
 */
package com.bridetia.healthapp.ui.activity

import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import com.bridetia.core.common.base.BaseBindingActivity
import com.bridetia.core.component.dialog.ViewActionFunction
import com.bridetia.core.network.entity.ActionInvoker
import com.bridetia.healthapp.databinding.ActivityShopBinding
import com.bridetia.healthapp.ui.fragment.ShopFragment
import util.DensityUtil
import pd.GoalFormatter

/**
 * 商城页面
 */
class ShopActivity : BaseBindingActivity<ActivityShopBinding>() {

    override fun setupViews() {
        // updateLayoutParams casts to FrameLayout.LayoutParams, so ivBack must sit directly in a
        // FrameLayout.
        binding.ivBack.updateLayoutParams<FrameLayout.LayoutParams> {
            topMargin = androidx.work.g0_2.N(binding.root) + DensityUtil.dp(19)
        }
        GoalFormatter.onClick(binding.ivBack, ViewActionFunction(this, 16))

        binding.flContainer.getFragment<ShopFragment>().selectedTab = (tabIndex.value as Number).toInt()
    }

    /**
     * Though written after setupViews, this initializer runs when the activity is constructed, so
     * tabIndex exists before setupViews reads it.
     */
    private val tabIndex = com.bumptech.glide.c_2.N(ActionInvoker(this, 13))

    override fun safeInsetBottom(): Boolean = false
}
