package n8;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Shrunk bag of functions: z is ViewBindings.findChildViewById, E is Continuation.intercepted(). */
public final class b_2 {
    private b_2() {
    }

    public static <T extends View> T z(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T> Continuation<T> E(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
