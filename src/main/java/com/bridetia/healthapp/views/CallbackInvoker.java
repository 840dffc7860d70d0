/*
 * Bridges a DynamicAnimation end event to a Kotlin function stored as a plain kotlin.Function.
 * onAnimationEnd forwards only the canceled flag, and kind decides how the function is called. A
 * null function makes the event a no-op.
 */
package com.bridetia.healthapp.views;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackInvoker implements androidx.dynamicanimation.animation.DynamicAnimation.OnAnimationEndListener {
    public final int kind;
    public final kotlin.Function callback;

    public CallbackInvoker(kotlin.Function callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(androidx.dynamicanimation.animation.DynamicAnimation animation, boolean canceled, float value, float velocity) {
        invokeCallback(canceled);
    }

    public void invokeCallback(boolean z) {
        // Kind 0 expects a Function1 and passes it the canceled flag. Any other kind expects a
        // Function0 and drops the flag. A callback of the other shape throws ClassCastException at
        // the cast.
        switch (this.kind) {
            case 0:
                Function1 function1 = (Function1) callback;
                if (function1 != null) {
                    function1.invoke(z);
                    break;
                }
                break;
            default:
                Function0 function0 = (Function0) callback;
                if (function0 != null) {
                    function0.invoke();
                    break;
                }
                break;
        }
    }
}
