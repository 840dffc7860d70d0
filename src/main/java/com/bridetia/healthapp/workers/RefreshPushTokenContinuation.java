/*
 * Holds the coroutine state for RefreshPushTokenWorker.doWork. On resumption it stores the
 * incoming result and re-enters doWork, passing itself as the continuation.
 */
package com.bridetia.healthapp.workers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshPushTokenContinuation extends ContinuationImpl {
   Object result;
   int label;
   final RefreshPushTokenWorker worker;

   public RefreshPushTokenContinuation(RefreshPushTokenWorker worker, Continuation<? super RefreshPushTokenContinuation> completion) {
      super((Continuation) completion);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label flags a resumption for doWork to read on re-entry.
      this.label |= Integer.MIN_VALUE;
      return this.worker.doWork(this);
   }
}
