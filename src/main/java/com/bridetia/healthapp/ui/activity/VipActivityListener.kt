/*
 * Handles the VIP screen's callbacks for its host activity: product taps, link clicks, window
 * insets and completed purchases. A tap moves the adapter's selection to the tapped product and
 * rebinds it. Insets grow the bottom bar's margin and the nav view's height by the navigation-bar
 * height. A purchase made while logged in is matched to a listed product, stored on the host, and
 * starts an order coroutine in the activity's lifecycle scope.
 */
package com.bridetia.healthapp.ui.activity

import listener.OnItemClickListener
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import billing.BillingCallback
import com.android.billingclient.api.Purchase
import com.bridetia.healthapp.entity.VipProductEntity
import com.bridetia.healthapp.manager.UserSession
import util.DensityUtil
import na.a_2 as LinkClickListener
import util.AppUtils as WebUtils

class VipActivityListener(
    val activity: VipActivity
) : LinkClickListener, BillingCallback, OnApplyWindowInsetsListener, OnItemClickListener {

    override fun onItemClick(view: View, position: Int) {
        val host = activity
        val item = host.adapter.data[position] as VipProductEntity
        // Tapping the product that is already selected does nothing.
        if (!item.select) {
            // Only the first selected entry is cleared, so at most one entry may be selected
            // beforehand.
            val current = host.adapter.data.firstOrNull {
                (it as VipProductEntity).select
            } as VipProductEntity?
            current?.let {
                val oldIndex = host.adapter.data.indexOf(it)
                if (oldIndex >= 0) {
                    it.select = false
                    // Payload 16 lets the adapter rebind this row partially instead of fully.
                    host.adapter.notifyItemChanged(oldIndex, 16)
                }
            }
            item.select = true
            host.adapter.notifyItemChanged(position, 16)
            host.bindProduct(item)
        }
    }

    /**
     * Opens url through WebUtils and ignores type.
     */
    override fun a(type: String, url: String) {
        val host = activity
        WebUtils.openLink(host, url)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val host = activity
        // At density 3, a 48 px navigation bar gives a bottom margin of 30 + 48 = 78 px and a nav
        // view height of 330 + 48 = 378 px.
        val navBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        host.binding.flBottom.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = DensityUtil.dp2px(10) + navBarHeight
        }
        host.binding.navView.updateLayoutParams<ViewGroup.LayoutParams> {
            height = DensityUtil.dp2px(110) + navBarHeight
        }
        // Returned unconsumed so that other views still receive the insets.
        return insets
    }

    override fun onPurchased(purchase: Purchase) {
        val host = activity
        // A purchase is dropped without an order when the user is logged out or the purchase has
        // no product ids.
        if (!UserSession.instance.isLoggedIn()) {
            return
        }
        if (purchase.products.isEmpty()) {
            return
        }
        // A null user id becomes 0.
        val pricePart = UserSession.instance.getUserId() ?: 0
        // Only the purchase's first product id is matched against the list.
        val mainId = purchase.products[0]
        val matched = host.adapter.data.firstOrNull {
            (it as VipProductEntity).product_id == mainId
        } as VipProductEntity?
        host.product = matched
        // host.product is set to null when nothing matches, but an order is started only for a
        // match, with 7, 1 and null passed unchanged.
        matched?.let {
            com.bumptech.glide.d_2.D(
                host.lifecycleScope,
                OrderCreateContinuation(
                    pricePart,
                    7,
                    1,
                    it.id,
                    host,
                    purchase,
                    null
                )
            )
        }
    }
}
