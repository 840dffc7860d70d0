/*
 * Holds the suspended state of RoomEditActivity.uploadBitmap. label and L$0 keep its progress and
 * a saved value, and invokeSuspend records the resumed result and re-enters uploadBitmap with this
 * object.
 */
package com.bridetia.healthapp.ui.activity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RoomEditContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final RoomEditActivity this$0;

    public RoomEditContinuation(RoomEditActivity activity, Continuation<? super RoomEditContinuation> $completion) {
        super((Continuation) $completion);
        this.this$0 = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as resuming, following the Kotlin
        // coroutine state-machine convention.
        this.label |= Integer.MIN_VALUE;
        return RoomEditActivity.uploadBitmap(this.this$0, null, null, this);
    }
}
