/*
 * Forwards each key event to a two-argument Kotlin function whose Boolean result becomes onKey's
 * return value, where true consumes the event; a null result throws when unboxed.
 */
package com.bridetia.healthapp.views;

import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.functions.Function2;

public final class KeyListenerAdapter implements View.OnKeyListener {
    public final Function2 handler;

    public KeyListenerAdapter(Function2<Integer, KeyEvent, Boolean> dispatcher) {
        handler = dispatcher;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        return ((Boolean) handler.invoke(keyCode, event)).booleanValue();
    }
}
