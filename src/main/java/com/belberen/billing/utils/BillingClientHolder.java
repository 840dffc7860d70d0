/*
 * Holds one Play Billing client in a final field so it can be passed around as a single object; it
 * adds no behaviour of its own.
 */
package com.belberen.billing.utils;

public final class BillingClientHolder {
    public final com.android.billingclient.api.BillingClient billingClient;

    public BillingClientHolder(com.android.billingclient.api.BillingClient billingClient) {
        this.billingClient = billingClient;
    }
}
