/*
 * Adapts a Kotlin one-argument function to its superclass's callbacks. i(Object) casts the value
 * to Bitmap and passes it on when a callback exists, while g(Drawable) ignores its argument.
 */
package com.bridetia.healthapp.views;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function1;

public final class BitmapCallbackTarget extends m4.c_2 {
    public final Function1 callback;

    public BitmapCallbackTarget(Function1 function1) {
        super();
        this.callback = function1;
    }

    @Override
    public void g(Drawable drawable) {}

    @Override
    public void i(Object obj) {
        Function1 function1 = this.callback;
        if (function1 != null) {
            function1.invoke((Bitmap) obj);
        }
    }
}
