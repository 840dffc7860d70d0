/*
 * Handles the results that drive the VIP purchase screen, with one branch for each constructor
 * value. A loaded product list picks a default selection and starts a billing product query. A
 * clicked product creates an order, and a created order launches the Play billing subscription
 * flow. New VIP info updates the session and the member view, while view clicks and error tags
 * lead to back navigation, reloads, a Play Store precheck or toasts. Each instance is bound to one
 * VipActivity and reads or writes that activity's product, pendingId and purchaseEntity fields.
 */
package com.bridetia.healthapp.ui.activity

import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.View
import util.AppContext
import com.android.billingclient.api.BillingClient.ProductType as ProductCategory
import billingstate.BillingStateHolder
import billingstatus.BillingStatus
import callback.ActivityCallback
import com.android.billingclient.api.BillingFlowParams
import com.google.android.gms.common.ConnectionResult
import com.bridetia.core.component.dialog.ActionDispatchFunction
import com.bridetia.core.component.dialog.ViewActionFunction
import com.bridetia.healthapp.StringIds
import com.bridetia.healthapp.entity.OrderEntity
import com.bridetia.healthapp.entity.VipInfo
import com.bridetia.healthapp.entity.VipProductList
import com.bridetia.healthapp.entity.toPurchaseEntity
import com.bridetia.healthapp.manager.CallbackRegistry
import com.bridetia.healthapp.manager.UserSession
import com.bridetia.healthapp.viewmodel.createOrder
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.valmevik.ntanalyticscore.AnalyticsSdk
import network.NetworkUtil
import toast.ToastUtil

/**
 * The branch value fixed at construction picks both the handler and the type that result must
 * have.
 */
class VipActivityCallback(
    private val activity: VipActivity,
    private val branch: Int,
) : (Any?) -> Any? {
    /**
     * Casts result to the type its branch expects, so a result of the wrong type throws
     * ClassCastException. It returns Unit in every branch.
     */
    override fun invoke(result: Any?): Any? {
        when (branch) {
            0 -> {
                val productList = result as VipProductList

                val defaultSelectItem = productList.list.firstOrNull {
                    it.is_default == 1
                }
                // Selection rule: the first item with is_default == 1 wins, otherwise the first
                // item. For example, with three items where only the second has is_default 1, the
                // second is selected; if none has it, the first is; an empty list selects nothing.
                if (defaultSelectItem != null) {
                    defaultSelectItem.select = true
                } else {
                    if (productList.list.isNotEmpty()) {
                        productList.list[0].select = true
                    }
                }

                val productIdList = productList.list.map {
                    it.product_id
                }
                val controller = activity.controller
                // The query callback gets the product ids of the loaded list and is called with a
                // success flag and a status message on each path below.
                val queryCallback = com.belberen.billing.controller.PurchaseSyncCallback(
                    controller,
                    arrayListOf(),
                    arrayListOf(),
                    productIdList.toMutableList(),
                )
                // Start the billing connection unless one is already being set up
                if (BillingStateHolder.state == BillingStatus.CONNECTION_ESTABLISHING) {
                    // Trace: if the state already reads CONNECTION_ESTABLISHING, it moves to the
                    // in-progress status and the callback gets false. Otherwise the state is set
                    // to establishing and then either resolved at once or left to startConnection.
                    BillingStateHolder.update(BillingStatus.CONNECTION_ESTABLISHING_IN_PROGRESS)
                    queryCallback(
                        false,
                        BillingStatus.CONNECTION_ESTABLISHING_IN_PROGRESS.message,
                    )
                } else {
                    BillingStateHolder.update(BillingStatus.CONNECTION_ESTABLISHING)
                    // A client that is already ready skips startConnection and reports success
                    // straight to the query callback.
                    if (controller.billingClient.isReady) {
                        BillingStateHolder.update(BillingStatus.CONNECTION_ALREADY_ESTABLISHED)
                        queryCallback(
                            true,
                            BillingStatus.CONNECTION_ALREADY_ESTABLISHED.message,
                        )
                    } else {
                        // startConnection is launched on the main dispatcher in a new scope that
                        // is not tied to the activity's lifecycle.
                        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Main).launch {
                            controller.startConnection(queryCallback, true)
                        }
                    }
                }
                // Observes controller.g with the activity as lifecycle owner. Each emitted
                // ProductDetail list is passed to ActionDispatchFunction along with the loaded
                // product list and the value 19.
                activity.controller.g.observe(
                    activity,
                    androidx.lifecycle.Observer<List<billing.ProductDetail>> { ActionDispatchFunction(productList.list, 19, activity).invoke(it) },
                )
            }
            1 -> {
                val clickIndex = result as Int
                val product = activity.product
                // With no selected product, a click does nothing.
                if(product != null){
                    val pricingList = product.detail?.list
                    // Only the first pricing entry's offer token is used. If there are no pricing
                    // entries, an empty string is sent.
                    val offerToken = if (pricingList != null && pricingList.isNotEmpty()) {
                        pricingList[0].offerToken
                    } else {
                        ""
                    }
                    val viewModel = activity.purchaseViewModel
                    viewModel.viewModelScope.launch {
                        viewModel.createOrder(
                            clickIndex,
                            7,
                            1,
                            product.id,
                            app.features.getCountryCode(),
                            offerToken,
                        )
                    }
                }
            }
            2 -> {
                val orderData = result as OrderEntity

                // The order id is stored on the activity because it is reused below as the billing
                // profile id and also as the pending id of the purchase entity.
                activity.pendingId = orderData.order_id
                // A missing user id becomes 0, which then becomes the account id "0".
                val userId = UserSession.instance.getUserId() ?: 0
                activity.product?.let {
                    com.bumptech.glide.c_2.m0(it.toPurchaseEntity(userId, activity.pendingId, ""), true)
                }
                activity.product?.detail?.let { productDetail ->
                    val controller = activity.controller
                    val productId = productDetail.productId
                    val planId = productDetail.planId
                    val obfuscatedAccountId = userId.toString()
                    val obfuscatedProfileId = activity.pendingId
                    val callback = ActivityCallback(activity, 7)
                    controller.o = callback
                    val value = controller.billingClient
                    // Checks run in this order: a blank product id is reported first, even when
                    // the client is not ready, and only then is client readiness checked. A null
                    // message means both checks passed.
                    val message = if (productId.trim().isEmpty()) {
                        BillingStateHolder.update(BillingStatus.CONSOLE_BUY_PRODUCT_EMPTY_ID)
                        BillingStatus.CONSOLE_BUY_PRODUCT_EMPTY_ID.message
                    } else if (!value.isReady) {
                        BillingStateHolder.update(BillingStatus.CONNECTION_INVALID)
                        BillingStatus.CONNECTION_INVALID.message
                    } else {
                        null
                    }
                    if (message == null) {
                        // toList takes a snapshot copy before searching. A match must agree on
                        // product id, plan id and the SUBS product type.
                        val queried = controller.l.toList().firstOrNull {
                            it.detail.productId == productId &&
                                it.detail.planId == planId &&
                                it.detail.productType == ProductCategory.SUBS
                        }
                        val offer = queried?.offer
                        // A missing match or a match without an offer reports failure through the
                        // same callback, and no billing flow is launched.
                        if (queried == null || offer == null) {
                            BillingStateHolder.update(BillingStatus.CONSOLE_PRODUCTS_SUB_NOT_EXIST)
                            callback.onResult(false, BillingStatus.CONSOLE_PRODUCTS_SUB_NOT_EXIST.message)
                        } else {
                            val productDetails = queried.productDetails
                            val offerToken = offer.offerToken
                            Log.i("BillingManager", "launchFlow: Product Details about to be purchase: $productDetails")
                            // The offer token is set only when it is non-empty. A null or empty
                            // token builds the parameters from the product details alone.
                            val productDetailsParamsList = if (offerToken.isNullOrEmpty()) {
                                listOf(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(productDetails)
                                        .build(),
                                )
                            } else {
                                listOf(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(productDetails)
                                        .setOfferToken(offerToken)
                                        .build(),
                                )
                            }
                            // The account id is the user id as text, and the profile id is the
                            // pending order id from the created order.
                            val billingFlowParams = BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(productDetailsParamsList)
                                .setObfuscatedAccountId(obfuscatedAccountId)
                                .setObfuscatedProfileId(obfuscatedProfileId)
                                .build()
                            controller.billingClient.launchBillingFlow(activity, billingFlowParams)
                            BillingStateHolder.update(BillingStatus.LAUNCHING_FLOW_INVOCATION_SUCCESSFULLY)
                        }
                    } else {
                        callback.onResult(false, message)
                    }
                }
            }
            3 -> {
                // Branch 3 handles the VIP info that follows a purchase.
                val vipInfo = (result as VipInfo)
                // The toast appears only when the view model has flagged the result as coming from
                // the Google callback.
                if (activity.purchaseViewModel.isGoogleCallback) {
                    ToastUtil.show(AnalyticsSdk.app.getString(StringIds.translation_a_441))
                }
                val purchase = activity.purchaseEntity
                if (purchase != null) {
                    com.bumptech.glide.c_2.m0(purchase, false)
                }
                // The purchase entity is cleared after it is passed on with false, so a later VIP
                // result does not pass the same purchase again.
                activity.purchaseEntity = null
                activity.dismissLoadingDialog()

                // The new VIP info is stored in the session before the registered actions run and
                // the member view is refreshed.
                UserSession.instance.setVipInfo(vipInfo)
                CallbackRegistry.tertiaryFactory.dispatchActions()
                activity.refreshMemberView()
            }
            4 -> {
                val it = result as View
                // Branch 4 treats the result as the clicked view and only triggers back
                // navigation.
                activity.onBackPressedDispatcher.onBackPressed()
            }
            5 -> {
                val ev = result as View
                // Branch 5 reloads the screen's data after this call.
                androidx.work.g0_2.h0(1)
                activity.requestData()
            }
            6 -> {
                val it = result as View
                activity.product?.let {
                    // The tracking label depends on whether the selected product has a free trial
                    // period greater than 0. With no selected product, nothing is tracked, but the
                    // checks below still run.
                    if (it.getFreeTrialPeriod() > 0) {
                        com.bumptech.glide.c_2.n0("VIP_免费试用")
                    } else {
                        com.bumptech.glide.c_2.n0("VIP_立即购买")
                    }
                }
                val builder = com.google.android.gms.common.GoogleApiAvailability.getInstance()
                // If Play services are not available, the library is asked to prompt the user to
                // make them available, and the purchase goes no further.
                if (builder.isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS) {
                    // Only continue when the Play Store billing service can be bound
                    val packageManager = activity.packageManager
                    val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                    intent.setPackage("com.android.vending")
                    // The loading dialog and the login check happen only when at least one service
                    // answers the Play Store billing bind intent. Otherwise this branch ends
                    // silently.
                    if (packageManager.queryIntentServices(intent, 0).size > 0) {
                        val loadingDialog = activity.loadingDialog
                        // The show call is guarded so that a repeated click does not show the
                        // dialog again while it is already visible.
                        if (!loadingDialog.isShowing) {
                            loadingDialog.show()
                        }
                        activity.accountViewModel.checkLoginState()
                    }
                } else {
                    builder.makeGooglePlayServicesAvailable(activity)
                }
            }
            else -> {
                // Any other branch value expects a String error tag. The loading dialog is
                // dismissed for every tag, but only the two tags below show a toast.
                val errorMsg = result as String
                activity.dismissLoadingDialog()

                if (errorMsg == "createOrder") {
                    // For a failed order, the message depends on connectivity: offline gets a
                    // top-aligned toast, and online gets a default toast.
                    if (!NetworkUtil.isConnected(activity)) {
                        ToastUtil.showWithGravity(Gravity.TOP, AppContext.get().getString(StringIds.translation_a_443))
                    } else {
                        ToastUtil.show(activity.getString(StringIds.translation_a_450))
                    }
                } else if (errorMsg == "googleNotify") {
                    ToastUtil.showWithGravity(Gravity.TOP, AppContext.get().getString(StringIds.translation_a_442))
                }
            }
        }
        return Unit
    }
}
