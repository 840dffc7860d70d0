/*
 * Supplies a value on demand to the forgot-email fragment. Variant 0 returns the email stored in
 * the fragment arguments, and any other variant returns the error label inside the email field's
 * TextInputLayout.
 */
package com.bridetia.healthapp.ui.fragment;

import android.os.BaseBundle;
import android.widget.TextView;

import com.bridetia.healthapp.databinding.FragmentForgotInputEmailBinding;

import kotlin.jvm.functions.Function0;

public final class ForgotInputEmailSupplier implements Function0 {
    public final int variant;
    public final ForgotInputEmailFragment fragment;

    public ForgotInputEmailSupplier(ForgotInputEmailFragment forgotInputEmailFragment, int variant) {
        this.variant = variant;
        this.fragment = forgotInputEmailFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                BaseBundle arguments = this.fragment.getArguments();
                String string = arguments != null ? arguments.getString("key_email") : null;
                // Missing arguments and a missing key_email both return an empty string, so this
                // variant never returns null.
                return string == null ? "" : string;
            default:
                // The label is found by the Material library's textinput_error id within
                // layoutEtEmail. The lookup runs again on each invoke against the current binding.
                return (TextView) ((FragmentForgotInputEmailBinding) this.fragment.getBinding()).layoutEtEmail
                        .findViewById(com.google.android.material.R.id.textinput_error);
        }
    }
}
