/*
 * Supplies lazily computed values for ForgotResetPasswordFragment, one Function0 per type code.
 * The default type returns the email passed in the fragment arguments. Types 0 and 1 both look up
 * the error TextView inside the layoutEtPassword input layout.
 */
package com.bridetia.healthapp.ui.fragment;

import android.os.BaseBundle;
import android.widget.TextView;

import com.bridetia.healthapp.databinding.FragmentForgotResetPasswordBinding;

import kotlin.jvm.functions.Function0;


public final class ForgotResetPasswordProvider implements Function0 {
    public final int type;
    public final ForgotResetPasswordFragment fragment;

    public ForgotResetPasswordProvider(ForgotResetPasswordFragment forgotResetPasswordFragment, int i) {
        this.type = i;
        this.fragment = forgotResetPasswordFragment;
    }

    @Override
    public final Object invoke() {
        // Unknown type codes fall through to the email lookup.
        switch (this.type) {
            case 0:
                return invoke$lambda$1(this.fragment);
            case 1:
                return invoke$lambda$2(this.fragment);
            default:
                return invoke$lambda$0(this.fragment);
        }
    }

    /**
     * Returns "" when there are no arguments or when the "key_email" entry is absent, so callers
     * never receive null.
     */
    private static final String invoke$lambda$0(ForgotResetPasswordFragment forgotResetPasswordFragment) {
        String string;
        BaseBundle arguments = forgotResetPasswordFragment.getArguments();
        if (arguments == null || (string = arguments.getString("key_email")) == null) {
            return "";
        }
        return string;
    }

    private static final TextView invoke$lambda$1(ForgotResetPasswordFragment forgotResetPasswordFragment) {
        // Searches this layout's view hierarchy for the Material library's textinput_error id. The
        // result is cast without a null check.
        return (TextView) ((FragmentForgotResetPasswordBinding) forgotResetPasswordFragment.getBinding()).layoutEtPassword.findViewById(com.google.android.material.R.id.textinput_error);
    }

    private static final TextView invoke$lambda$2(ForgotResetPasswordFragment forgotResetPasswordFragment) {
        return (TextView) ((FragmentForgotResetPasswordBinding) forgotResetPasswordFragment.getBinding()).layoutEtPassword.findViewById(com.google.android.material.R.id.textinput_error);
    }
}
