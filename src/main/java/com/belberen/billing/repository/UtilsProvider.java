/*
 * Lazily builds a billing helper around the repository's client: kind 0 yields a BillingManager,
 * and any other kind a BillingClientHolder. getBillingClient() is read on each invoke(), so every
 * call builds a new wrapper.
 */
package com.belberen.billing.repository;

import com.belberen.billing.utils.BillingClientHolder;
import com.belberen.billing.utils.BillingManager;

import kotlin.jvm.functions.Function0;

public final class UtilsProvider implements Function0 {

    /**
     * kind is not validated, so any non-zero value selects the BillingClientHolder.
     */
    public UtilsProvider(final BillingRepository repository, final int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return new BillingManager(this.repository.getBillingClient());
            }
            default: {
                return new BillingClientHolder(this.repository.getBillingClient());
            }
        }
    }

    public final int kind;
    public final BillingRepository repository;
}
