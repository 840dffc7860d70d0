/*
 * An insets listener: kind 0 reads the keyboard's bottom inset but leaves the view unchanged,
 * while any other kind sets the view's bottom padding to that inset. Both return the insets
 * unchanged.
 */
package com.bridetia.core.component.dialog;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsPaddingListener implements View.OnApplyWindowInsetsListener {

    public WindowInsetsPaddingListener(int kind) {
        this.kind = kind;
    }

    public final int kind;

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        switch (kind) {
            case 0:
                int bottomInset = WindowInsetsCompat.toWindowInsetsCompat(insets).getInsets(WindowInsetsCompat.Type.ime()).bottom;
                return insets;
            default:
                int bottomInset2 = WindowInsetsCompat.toWindowInsetsCompat(insets).getInsets(WindowInsetsCompat.Type.ime()).bottom;

                // Left, top and right padding are reset to 0; a 900-pixel keyboard gives a bottom
                // padding of 900, and a hidden keyboard gives 0.
                v.setPadding(0, 0, 0, bottomInset2);

                return insets;

        }
    }
}
