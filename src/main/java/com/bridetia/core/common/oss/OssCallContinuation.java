/*
 * Continuation frame for OssStorage.deleteObject that keeps the owning storage, the last resumed
 * result and a label, and re-enters deleteObject when resumed.
 */
package com.bridetia.core.common.oss;

import kotlin.coroutines.Continuation;

public final class OssCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    final OssStorage storage;
    Object result;
    int label;
    public OssCallContinuation(OssStorage storage, Continuation<? super OssCallContinuation> c) {
        super((Continuation) c);
        this.storage = storage;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit so deleteObject sees this frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return storage.deleteObject(null, null, this);
    }
}
