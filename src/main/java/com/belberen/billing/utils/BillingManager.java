/*
 * Wraps a Play Billing client to fetch product details inside a coroutine, and offers two static
 * helpers: one picks the cheapest pricing phase of a subscription offer, the other hands purchases
 * to a screen listener. queryProductDetails needs the client to be connected already. On each
 * early exit it records a status on BillingStateHolder, and otherwise it suspends until the
 * client's asynchronous callback delivers the details.
 */
package com.belberen.billing.utils;

import android.util.Log;

import com.android.billingclient.api.ProductDetails;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.bridetia.healthapp.ui.activity.VipActivityListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class BillingManager {
    public final com.android.billingclient.api.BillingClient client;

    public BillingManager(com.android.billingclient.api.BillingClient client) {
        this.client = client;
    }

    /**
     * Counts unacknowledged purchases only for the log line. Each unacknowledged purchase then
     * goes to the listener, as does each acknowledged one that shares a product ID with products.
     * With a null listener only the log runs; for example, three purchases with two unacknowledged
     * log a count of 2.
     */
    public static void acknowledgePurchases(List<Purchase> purchases, List products, VipActivityListener vipActivityListener) {
        int count;
        if (!purchases.isEmpty()) {
            count = 0;
            for (Purchase purchase : purchases) {
                // Because of the short-circuit, only unacknowledged purchases increment count, and
                // an increment that wraps past Integer.MAX_VALUE turns negative and throws.
                if (!purchase.isAcknowledged() && (count = count + 1) < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        } else {
            count = 0;
        }
        Log.i("BillingManager", "checkForAcknowledgements: " + count + " purchase(s) needs to be acknowledge");
        for (Purchase purchase : purchases) {
            if (!purchase.isAcknowledged()) {
                if (vipActivityListener != null) {
                    vipActivityListener.onPurchased(purchase);
                }
            } else {
                // an owned purchase of a listed product goes to the screen again, which syncs the order (restore)
                if (vipActivityListener != null && !java.util.Collections.disjoint(purchase.getProducts(), products)) vipActivityListener.onPurchased(purchase);
            }
        }
    }

    /**
     * A single-phase offer returns that phase directly. Otherwise the strictly lowest price in
     * micros wins and ties keep the earlier phase, so phases of 0, 990000 and 4990000 micros yield
     * the 0 phase; an empty phase list returns null.
     */
    public static ProductDetails.PricingPhase selectLowestPriceOffer(ProductDetails.SubscriptionOfferDetails offer) {
        ProductDetails.PricingPhases phases = offer.getPricingPhases();
        if (phases.getPricingPhaseList().size() == 1) {
            return phases.getPricingPhaseList().get(0);
        }
        ProductDetails.PricingPhase lowest = null;
        int lowestPrice = Integer.MAX_VALUE;
        for (ProductDetails.PricingPhase phase : phases.getPricingPhaseList()) {
            long price = phase.getPriceAmountMicros();
            if (price < lowestPrice) {
                lowestPrice = (int) price;
                lowest = phase;
            }
        }
        return lowest;
    }

    /**
     * Returns an empty list without querying when the client isn't ready or the product list is
     * empty. Otherwise it returns the details list, or the suspension marker if the callback has
     * not run yet.
     */
    public final Object queryProductDetails(ArrayList products, Continuation continuation) {
        com.android.billingclient.api.BillingClient billingClient = this.client;
        if (!billingClient.isReady()) {
            billingstatus.BillingStatus resultState = billingstate.BillingStateHolder.INSTANCE.getState();
            billingstate.BillingStateHolder.INSTANCE.update(billingstatus.BillingStatus.CONNECTION_INVALID);
            return CollectionsKt.emptyList();
        }
        if (products.isEmpty()) {
            billingstatus.BillingStatus resultState = billingstate.BillingStateHolder.INSTANCE.getState();
            billingstate.BillingStateHolder.INSTANCE.update(billingstatus.BillingStatus.USER_QUERY_LIST_EMPTY);
            return CollectionsKt.emptyList();
        }
        QueryProductDetailsParams.Builder builder = QueryProductDetailsParams.newBuilder();
        if (products.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        HashSet productTypes = new HashSet();
        // Play Pass subscriptions are left out of the type check, so subs plus play_pass_subs
        // passes, while subs plus inapp gives two types and throws.
        for (QueryProductDetailsParams.Product product : (ArrayList<QueryProductDetailsParams.Product>) products) {
            if (!"play_pass_subs".equals(product.getProductType())) {
                productTypes.add(product.getProductType());
            }
        }
        if (productTypes.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        QueryProductDetailsParams params = builder.setProductList(products).build();
        // Resume mode 1 makes the continuation cancellable; the query callback resumes it with the
        // details list and ignores the billing result.
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        billingClient.queryProductDetailsAsync(params, (billingResult, details) -> cancellable.resumeWith(details));
        // getResult yields the list if the callback already resumed, or the suspended marker that
        // tells the caller to wait for the resume.
        Object result = cancellable.getResult();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }
}
