package com.belberen.billing.utils;

public final class BillingClientHolder {
    public final o3.a_2 billingClient;

    public BillingClientHolder(o3.a_2 billingClient) {
        this.billingClient = billingClient;
    }
}
