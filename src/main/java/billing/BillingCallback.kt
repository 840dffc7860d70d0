package billing

import com.android.billingclient.api.Purchase

/** Told of a store purchase that still needs its order made and verified. */
interface BillingCallback {
    fun onPurchased(purchase: Purchase)
}
