/*
 * Continuation frame for OssStorage.uploadFile that keeps the owning storage, a saved value, the
 * last resumed result and a label, and re-enters uploadFile on resume.
 */
package com.bridetia.core.common.oss;

import kotlin.coroutines.Continuation;

public final class OssRetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    final OssStorage storage;

    Object savedValue;

    Object result;

    int label;

    public OssRetryContinuation(OssStorage storage, Continuation<? super OssRetryContinuation> c) {
        super((Continuation) c);
        this.storage = storage;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit so uploadFile sees this frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return storage.uploadFile(null, null, null, this);
    }
}
