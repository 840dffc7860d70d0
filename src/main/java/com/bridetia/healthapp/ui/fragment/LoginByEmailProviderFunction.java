/*
 * Lazily supplies objects for the email login screen: type 0 returns a new LoadingDialog on the
 * fragment's context, 1 the error TextView inside the email input layout, and any other value the
 * one inside the password input layout.
 */
package com.bridetia.healthapp.ui.fragment;

import android.widget.TextView;

import com.bridetia.healthapp.databinding.FragmentLoginByEmailBinding;
import com.bridetia.healthapp.dialog.LoadingDialog;

import kotlin.jvm.functions.Function0;

public final class LoginByEmailProviderFunction implements Function0 {
    public final int type;
    public final LoginByEmailFragment fragment;

    public LoginByEmailProviderFunction(LoginByEmailFragment loginByEmailFragment, int i) {
        this.type = i;
        this.fragment = loginByEmailFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LoginByEmailFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                return new LoadingDialog(fragment.requireContext());
            case 1:
                // The error view is looked up by the Material library's textinput_error id inside
                // the layout, because the binding does not expose it.
                return (TextView) ((FragmentLoginByEmailBinding) fragment.getBinding()).layoutContent.layoutEtEmail
                        .findViewById(com.google.android.material.R.id.textinput_error);
            default:
                return (TextView) ((FragmentLoginByEmailBinding) fragment.getBinding()).layoutContent.layoutEtPassword
                        .findViewById(com.google.android.material.R.id.textinput_error);
        }
    }
}
