/*
 * Watches the email and password fields of the email login screen and removes a field's error once
 * its text is emptied. Type 0 watches the email layout and any other value the password layout.
 * Only afterTextChanged acts; the other two callbacks are empty.
 */
package com.bridetia.healthapp.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.bridetia.healthapp.databinding.FragmentLoginByEmailBinding;

public final class LoginByEmailTextWatcher implements TextWatcher {
    public final int type;
    public final LoginByEmailFragment fragment;

    public LoginByEmailTextWatcher(LoginByEmailFragment loginByEmailFragment, int i) {
        this.type = i;
        this.fragment = loginByEmailFragment;
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }

    @Override
    public final void afterTextChanged(final Editable s) {
        switch (this.type) {
            case 0:
                // While any text remains, even one character, the error stays; only null or
                // zero-length text clears it.
                if (s == null || s.length() == 0) {
                    ((FragmentLoginByEmailBinding) this.fragment.getBinding()).layoutContent.layoutEtEmail.setError(null);
                }
                return;
            default:
                if (s == null || s.length() == 0) {
                    ((FragmentLoginByEmailBinding) this.fragment.getBinding()).layoutContent.layoutEtPassword.setError(null);
                }
                return;
        }
    }
}
