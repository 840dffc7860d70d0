package continuations;

import kotlin.coroutines.Continuation;

/** A suspend function's frame (Kotlin's ContinuationImpl), as the decompiled billing code extends it. */
public abstract class ContinuationBase extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    @SuppressWarnings("unchecked")
    protected ContinuationBase(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }
}
