/*
 * Holds the suspended state of PurchaseViewModel.verifyPurchase. When resumed, invokeSuspend saves
 * the result, flags label with its sign bit as a resume, and calls verifyPurchase again with this
 * continuation.
 */
package com.bridetia.healthapp.viewmodel;

import kotlin.coroutines.Continuation;

public final class SyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L_0;
    Object L_1;
    Object result;
    final PurchaseViewModel this$0;
    int label;
    Object L_2;
    int I_0;

    public SyncContinuation(PurchaseViewModel viewModel, Continuation continuation) {
        super((Continuation) continuation);
        this.this$0 = viewModel;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.verifyPurchase(0, null, null, this);
    }
}
