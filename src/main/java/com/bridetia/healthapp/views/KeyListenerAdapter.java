package com.bridetia.healthapp.views;

import android.view.KeyEvent;
import android.view.View;

import com.bridetia.healthapp.dialog.ActionDispatcher;

import kotlin.jvm.functions.Function2;

public final class KeyListenerAdapter implements View.OnKeyListener {
    public final Function2 handler;

    public KeyListenerAdapter(ActionDispatcher dispatcher) {
        handler = dispatcher;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        return ((Boolean) handler.invoke(keyCode, event)).booleanValue();
    }
}
