/*
 * Watches the two password fields on the reset-password screen and clears their error state as the
 * user types, with the type given at construction choosing which field and rule apply. Only
 * afterTextChanged does any work, and it only ever removes an error, never sets one.
 */
package com.bridetia.healthapp.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.bridetia.healthapp.databinding.FragmentForgotResetPasswordBinding;

public final class ForgotResetPasswordTextWatcher implements TextWatcher {
    /**
     * Type 0 applies the length rule to the password layout; any other value applies the empty
     * rule to the repeat-password layout.
     */
    public final int type;
    public final ForgotResetPasswordFragment fragment;

    public ForgotResetPasswordTextWatcher(ForgotResetPasswordFragment forgotResetPasswordFragment, int i) {
        this.type = i;
        this.fragment = forgotResetPasswordFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(final Editable s) {
        switch (this.type) {
            case 0:
                // Clear the password error once it has at least 8 characters
                if ((s != null ? s.length() : 0) >= 8) {
                    ((FragmentForgotResetPasswordBinding) this.fragment.getBinding()).layoutEtPassword.setError(null);
                    return;
                }
                return;
            default:
                // On the repeat field the error clears only when the text becomes empty, e.g.
                // after deleting every character, so a partly typed value keeps an existing error.
                if (s == null || s.length() == 0) {
                    ((FragmentForgotResetPasswordBinding) this.fragment.getBinding()).layoutEtAgainPassword.setError(null);
                    return;
                }
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }
}
