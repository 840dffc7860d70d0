package com.bridetia.healthapp.ui.activity

import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.View
import util.AppContext
import billingmodel.ProductCategory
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
import com.bridetia.healthapp.viewmodel.CreateOrderCoroutine
import com.valmevik.ntanalyticscore.AnalyticsSdk
import locale.LocaleUtil
import network.NetworkUtil
import toast.ToastUtil

class VipActivityCallback(
    private val activity: VipActivity,
    private val branch: Int,
) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        when (branch) {
            0 -> {
                val productList = result as VipProductList

                val defaultSelectItem = productList.list.firstOrNull {
                    it.is_default == 1
                }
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
                val queryCallback = com.belberen.billing.controller.a_2(
                    controller,
                    arrayListOf(),
                    arrayListOf(),
                    productIdList,
                )
                // Start the billing connection unless one is already being set up
                if (BillingStateHolder.state == BillingStatus.CONNECTION_ESTABLISHING) {
                    BillingStateHolder.update(BillingStatus.CONNECTION_ESTABLISHING_IN_PROGRESS)
                    com.belberen.billing.repository.m_2.d(
                        queryCallback,
                        false,
                        BillingStatus.CONNECTION_ESTABLISHING_IN_PROGRESS.message,
                    )
                } else {
                    BillingStateHolder.update(BillingStatus.CONNECTION_ESTABLISHING)
                    if (controller.b().b()) {
                        BillingStateHolder.update(BillingStatus.CONNECTION_ALREADY_ESTABLISHED)
                        com.belberen.billing.repository.m_2.d(
                            queryCallback,
                            true,
                            BillingStatus.CONNECTION_ALREADY_ESTABLISHED.message,
                        )
                    } else {
                        kotlinx.coroutines.d0_2.q(
                            kotlinx.coroutines.d0_2.a(kotlinx.coroutines.j0_2.a),
                            null,
                            null,
                            com.belberen.billing.repository.l_2(controller, queryCallback, null),
                            3,
                        )
                    }
                }
                activity.controller.g.e(
                    activity,
                    androidx.lifecycle.Observer<Any?> { ActionDispatchFunction(productList.list, 19, activity).invoke(it) },
                )
            }
            1 -> {
                val clickIndex = result as Int
                val product = activity.product
                if(product != null){
                    val pricingList = product.detail?.list
                    val offerToken = if (pricingList != null && pricingList.isNotEmpty()) {
                        pricingList[0].offerToken
                    } else {
                        ""
                    }
                    val viewModel = activity.purchaseViewModel
                    viewModel.launchRequest(
                        CreateOrderCoroutine(
                            clickIndex,
                            7,
                            1,
                            product.id,
                            LocaleUtil.getCountryCode(),
                            offerToken,
                            viewModel,
                            null,
                        ),
                        ViewActionFunction(viewModel, 29),
                    )
                }
            }
            2 -> {
                val orderData = result as OrderEntity

                activity.pendingId = orderData.order_id
                val userId = UserSession.instance.getUserId() ?: 0
                activity.product?.let {
                    com.bumptech.glide.c_2.m0(toPurchaseEntity(it, userId, activity.pendingId, ""), true)
                }
                activity.product?.detail?.let { productDetail ->
                    val controller = activity.controller
                    val productId = productDetail.productId
                    val planId = productDetail.planId
                    val obfuscatedAccountId = userId.toString()
                    val obfuscatedProfileId = activity.pendingId
                    val callback = ActivityCallback(activity, 7)
                    controller.o = callback
                    val value = controller.c.value
                    val message = if (productId.trim().isEmpty()) {
                        BillingStateHolder.update(BillingStatus.CONSOLE_BUY_PRODUCT_EMPTY_ID)
                        BillingStatus.CONSOLE_BUY_PRODUCT_EMPTY_ID.message
                    } else if (!value.a.b()) {
                        BillingStateHolder.update(BillingStatus.CONNECTION_INVALID)
                        BillingStatus.CONNECTION_INVALID.message
                    } else {
                        null
                    }
                    if (message == null) {
                        val queried = controller.l.toList().firstOrNull {
                            it.detail.productId == productId &&
                                it.detail.planId == planId &&
                                it.detail.productType == ProductCategory.subs
                        }
                        val offer = queried?.offer
                        if (queried == null || offer == null) {
                            BillingStateHolder.update(BillingStatus.CONSOLE_PRODUCTS_SUB_NOT_EXIST)
                            callback.onResult(false, BillingStatus.CONSOLE_PRODUCTS_SUB_NOT_EXIST.message)
                        } else {
                            val productDetails = queried.productDetails
                            val offerToken = offer.offerToken
                            Log.i("BillingManager", "launchFlow: Product Details about to be purchase: $productDetails")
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
                            val billingFlowParams = BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(productDetailsParamsList)
                                .setObfuscatedAccountId(obfuscatedAccountId)
                                .setObfuscatedProfileId(obfuscatedProfileId)
                                .build()
                            controller.b().c(activity, billingFlowParams)
                            BillingStateHolder.update(BillingStatus.LAUNCHING_FLOW_INVOCATION_SUCCESSFULLY)
                        }
                    } else {
                        callback.onResult(false, message)
                    }
                }
            }
            3 -> {
                val vipInfo = (result as VipInfo)
                if (activity.purchaseViewModel.isGoogleCallback) {
                    ToastUtil.show(AnalyticsSdk.app.getString(StringIds.translation_a_441))
                }
                val purchase = activity.pendingPurchase
                if (purchase != null) {
                    com.bumptech.glide.c_2.m0(purchase, false)
                }
                activity.pendingPurchase = null
                activity.dismissLoadingDialog()

                UserSession.instance.setVipInfo(vipInfo)
                CallbackRegistry.instance.notifyChanged()
                activity.refreshMemberView()
            }
            4 -> {
                val it = result as View
                activity.onBackPressedDispatcher.onBackPressed()
            }
            5 -> {
                val ev = result as View
                androidx.work.g0_2.h0(1)
                activity.requestData()
            }
            6 -> {
                val it = result as View
                activity.product?.let {
                    if (it.freeTrialPeriod > 0) {
                        com.bumptech.glide.c_2.n0("VIP_免费试用")
                    } else {
                        com.bumptech.glide.c_2.n0("VIP_立即购买")
                    }
                }
                val builder = com.google.android.gms.common.GoogleApiAvailability.getInstance()
                if (builder.isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS) {
                    // Only continue when the Play Store billing service can be bound
                    val packageManager = activity.packageManager
                    val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                    intent.setPackage("com.android.vending")
                    if (packageManager.queryIntentServices(intent, 0).size > 0) {
                        val loadingDialog = activity.loadingDialog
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
                val errorMsg = result as String
                activity.dismissLoadingDialog()

                if (errorMsg == "createOrder") {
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
