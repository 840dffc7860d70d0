package billing

import androidx.lifecycle.MutableLiveData
import callback.ActivityCallback
import com.android.billingclient.api.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.belberen.billing.controller.BillingController
import com.bridetia.healthapp.ui.activity.VipActivity
import com.bridetia.healthapp.ui.activity.VipActivityListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/** A store product queried for the VIP screen: the store's details, the screen's view of them and the offer to buy. */
class QueriedProduct(val productDetails: ProductDetails) {
    val detail = ProductDetail(productDetails.productId, productDetails.subscriptionOfferDetails.orEmpty().map { offer ->
        offer.pricingPhases.pricingPhaseList.last().let { PriceItem(it.formattedPrice, it.priceAmountMicros, 0, it.priceCurrencyCode) }.also { it.offerToken = offer.offerToken }
    }).also { it.productType = productDetails.productType }
    val offer: PriceItem? get() = detail.items.firstOrNull()
}

/**
 * The VIP screen's billing: the Play Billing connection ([BillingController]), the queried products ([l]) and
 * their details for the list ([g]), and the purchase flow's callback ([o]). A purchase the store reports goes to
 * [VipActivityListener] (order, verification).
 */
class PurchaseStateOwner(val activity: VipActivity) : BillingController(activity.applicationContext) {
    val g = MutableLiveData<List<ProductDetail>>()
    val l = mutableListOf<QueriedProduct>()
    var o: ActivityCallback? = null
    var onPurchaseStart: (() -> Unit)? = null
    var onPurchaseEnd: (() -> Unit)? = null

    init {
        CoroutineScope(Dispatchers.Main + job).launch {
            productDetails.filterNotNull().collect { list ->
                l.clear()
                list.forEach { l.add(QueriedProduct(it)) }
                g.value = l.map { it.detail }
            }
        }
    }

    override fun onPurchasesUpdated(result: BillingResult, list: List<Purchase>) {
        super.onPurchasesUpdated(result, list)
        CoroutineScope(Dispatchers.Main + job).launch {
            onPurchaseEnd?.invoke()
            if (result.responseCode == BillingResponseCode.OK) {
                activity.purchaseViewModel.isGoogleCallback = true
                list.forEach { VipActivityListener(activity).onPurchased(it) }
            } else {
                o?.onResult(false, result.debugMessage)
            }
        }
    }
}
