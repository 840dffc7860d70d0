/*
 * Gives the forgot-password verify fragment two values through one Function0, chosen by mode. Mode
 * 0 finds the Material error TextView inside the code input layout. Any other mode reads the email
 * passed in the fragment's arguments.
 */
package com.bridetia.healthapp.ui.fragment;

import android.os.BaseBundle;
import android.widget.TextView;

import com.bridetia.healthapp.databinding.FragmentForgotVerifyEmailBinding;

import kotlin.jvm.functions.Function0;

// Kotlin lambdas: error TextView lookup and the email argument
public final class VerifyEmailLookup implements Function0 {
    public final int mode;
    public final ForgotVerifyEmailFragment fragment;

    public VerifyEmailLookup(ForgotVerifyEmailFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                FragmentForgotVerifyEmailBinding binding = (FragmentForgotVerifyEmailBinding) this.fragment.getBinding();
                // findViewById returns null when the layout holds no view with that id, so callers
                // must allow for null.
                return (TextView) binding.layoutEtCode.findViewById(com.google.android.material.R.id.textinput_error);
            default:
                BaseBundle arguments = this.fragment.getArguments();
                if (arguments != null) {
                    String email = arguments.getString("key_email");
                    if (email != null) {
                        return email;
                    }
                }
                // A missing arguments bundle and a missing key_email value both end here, so the
                // result is never null.
                return "";
        }
    }
}
