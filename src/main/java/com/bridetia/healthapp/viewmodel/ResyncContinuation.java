/*
 * Holds the suspended state of LoginViewModel.uploadLoginInfo. When resumed, invokeSuspend keeps
 * the result, sets the sign bit of label to mark a resume, and calls uploadLoginInfo again passing
 * itself.
 */
package com.bridetia.healthapp.viewmodel;

import kotlin.coroutines.Continuation;

public final class ResyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    long J_0;
    Object L_0;
    Object result;
    final LoginViewModel this$0;
    int label;

    public ResyncContinuation(LoginViewModel loginViewModel, Continuation continuation) {
        super((Continuation) continuation);
        this.this$0 = loginViewModel;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadLoginInfo(this);
    }
}
