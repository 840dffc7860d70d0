/*
 * Holds the suspended state of AccountViewModel.restoreDatabase. On resume, invokeSuspend stores
 * the incoming result, sets the sign bit of label and calls restoreDatabase again with itself. The
 * method uses that bit to tell a resume from a fresh call.
 */
package com.bridetia.healthapp.viewmodel;

import kotlin.coroutines.Continuation;

public final class LoadUserContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L_0;
    Object L_1;
    Object result;
    final AccountViewModel this$0;
    int label;
    Object L_2;

    public LoadUserContinuation(AccountViewModel accountViewModel, Continuation continuation) {
        super((Continuation) continuation);
        this.this$0 = accountViewModel;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.restoreDatabase(null, this);
    }
}
