/*
 * Keeps the suspend state for BillingRepository.startConnection, with fields holding locals across
 * suspension. Each resume stores the result, flags label and re-enters startConnection with this
 * object.
 */
package com.belberen.billing.repository;

import continuations.ContinuationBase;

import kotlin.coroutines.Continuation;

public final class RepositoryContinuation extends ContinuationBase {

    public RepositoryContinuation(BillingRepository repo, Continuation<? super RepositoryContinuation> cont) {
        super(cont);
        repository = repo;
    }

    Object savedFirst;
    Object savedSecond;
    boolean savedFlag;
    int label;
    Object result;
    final BillingRepository repository;
    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention for marking a resumption
        // rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return repository.startConnection(null, false, this);
    }
}
