/*
 * Holds the suspended state of AccountViewModel.signInWithGoogle. On resume, invokeSuspend records
 * the result, sets the sign bit of label so the call is seen as a resume, and re-enters
 * signInWithGoogle with itself.
 */
package com.bridetia.healthapp.viewmodel;

import kotlin.coroutines.Continuation;

public final class SaveUserContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    boolean Z_0;
    Object L_0;
    Object result;
    final AccountViewModel this$0;
    int label;

    public SaveUserContinuation(AccountViewModel accountViewModel, Continuation continuation) {
        super((Continuation) continuation);
        this.this$0 = accountViewModel;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.signInWithGoogle(null, false, this);
    }
}
