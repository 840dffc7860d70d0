/*
 * Builds an order-creation request for a VIP purchase, signs its parameters with TokenManager and
 * sends it through ApiService.createOrder. Only when the response reports success and carries a
 * non-null order_id does it launch VipPurchaseRecordCoroutine with that id, the uid and the
 * Billing purchase. Otherwise, or when anything throws, it ends without further action.
 */
package com.bridetia.healthapp.ui.activity

import com.android.billingclient.api.Purchase
import com.bumptech.glide.CoroutineUtils
import com.bridetia.healthapp.manager.CallbackRegistry
import token.TokenManager
import kotlinx.coroutines.CoroutineScope
import network.ApiClient
import network.ApiService

/**
 * 向后端创建支付订单；成功拿到订单号后继续处理本次购买。
 * 请求或处理中的任何异常都被忽略。
 */
internal class OrderCreateContinuation(
    private val uid: Int,
    private val payType: Int,
    private val goodsType: Int,
    private val goodsId: Int,
    private val activity: VipActivity,
    private val purchase: Purchase,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        try {
            // The LinkedHashMap keeps the keys in the insertion order shown when it is passed to
            // signParams, and country and currency are fixed strings.
            val params = linkedMapOf<String, Any>(
                "uid" to uid,
                "pay_type" to payType,
                "goods_type" to goodsType,
                "goods_id" to goodsId,
                "country_iso" to "USA",
                "currency" to "USD",
                "from_path" to CallbackRegistry.defaultFactory.current().value,
            )
            // The service is cast to ApiService on each call, so a service of any other type
            // throws and is swallowed by the catch below.
            val httpResult = (ApiClient.getInstance().getService() as ApiService)
                .createOrder(TokenManager().signParams(params))
            if (httpResult.success()) {
                val orderId = httpResult.data?.order_id
                // A successful result without an order id ends here with nothing launched.
                if (orderId != null) {
                    CoroutineUtils.launch(coroutineScope) {
                        VipPurchaseRecordCoroutine(
                            activity,
                            uid,
                            orderId,
                            purchase,
                        )
                    }
                }
            }
        } catch (e: Throwable) {
        }
    }
}
