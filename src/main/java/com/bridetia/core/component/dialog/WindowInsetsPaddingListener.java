package com.bridetia.core.component.dialog;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.m2_2;

public final class WindowInsetsPaddingListener implements View.OnApplyWindowInsetsListener {

    public WindowInsetsPaddingListener(int kind) {
        this.kind = kind;
    }

    public final int kind;

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        switch (kind) {
            case 0:
                int bottomInset = m2_2.h(null, insets).a.f(8).d;
                return insets;
            default:
                int bottomInset2 = m2_2.h(null, insets).a.f(8).d;

                v.setPadding(0, 0, 0, bottomInset2);

                return insets;

        }
    }
}
