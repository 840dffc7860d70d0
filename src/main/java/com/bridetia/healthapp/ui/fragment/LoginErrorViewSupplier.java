/*
 * Returns the Material error label of a login/registration field: variant 0 for the email layout
 * under contentLayout, any other variant for the password layout. Each call looks the label up
 * again by the library's textinput_error id through the fragment's current binding.
 */
package com.bridetia.healthapp.ui.fragment;

import android.widget.TextView;

import com.bridetia.healthapp.databinding.FragmentLoginRegistrationBinding;

import kotlin.jvm.functions.Function0;

public final class LoginErrorViewSupplier implements Function0 {
    /**
     * 0 selects the email field; any other value selects the password field.
     */
    public final int variant;
    public final LoginRegistrationFragment fragment;

    public LoginErrorViewSupplier(LoginRegistrationFragment loginRegistrationFragment, int variant) {
        this.variant = variant;
        this.fragment = loginRegistrationFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return (TextView) ((FragmentLoginRegistrationBinding) this.fragment.getBinding()).contentLayout.layoutEtEmail
                        .findViewById(com.google.android.material.R.id.textinput_error);
            default:
                return (TextView) ((FragmentLoginRegistrationBinding) this.fragment.getBinding()).contentLayout.layoutEtPassword
                        .findViewById(com.google.android.material.R.id.textinput_error);
        }
    }
}
