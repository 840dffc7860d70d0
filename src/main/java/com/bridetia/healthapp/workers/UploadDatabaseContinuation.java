/*
 * Holds the coroutine state for UploadDatabaseWorker.doWork. On resumption it stores the incoming
 * result and calls doWork again with itself as the continuation.
 */
package com.bridetia.healthapp.workers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadDatabaseContinuation extends ContinuationImpl {
   Object savedValue0;
   Object savedValue1;
   Object result;
   int label;
   final UploadDatabaseWorker worker;

   public UploadDatabaseContinuation(UploadDatabaseWorker worker, Continuation<? super UploadDatabaseContinuation> completion) {
      super((Continuation) completion);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of label flags a resumption for doWork to read when it is re-entered.
      this.label |= Integer.MIN_VALUE;
      return this.worker.doWork(this);
   }
}
