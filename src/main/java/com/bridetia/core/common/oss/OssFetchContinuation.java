/*
 * Continuation frame for OssStorage.uploadBytes that keeps the owning storage, a saved value, the
 * last resumed result and a label, and re-enters uploadBytes on resume.
 */
package com.bridetia.core.common.oss;

import kotlin.coroutines.Continuation;

public final class OssFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    final OssStorage storage;

    Object savedValue;

    Object result;

    int label;

    public OssFetchContinuation(OssStorage storage, Continuation<? super OssFetchContinuation> c) {
        super((Continuation) c);
        this.storage = storage;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit so uploadBytes sees this frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return storage.uploadBytes(null, null, null, this);
    }
}
