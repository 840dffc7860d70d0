/*
 * Continuation frame for OssStorage.downloadObject that keeps the owning storage, the last resumed
 * result and a label, and re-enters downloadObject when resumed.
 */
package com.bridetia.core.common.oss;

import kotlin.coroutines.Continuation;

public final class OssUploadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    final OssStorage storage;
    Object result;
    int label;
    public OssUploadContinuation(OssStorage storage, Continuation<? super OssUploadContinuation> c) {
        super((Continuation) c);
        this.storage = storage;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit so downloadObject sees this frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return storage.downloadObject(null, null, null, this);
    }
}
