/*
 * Clears the error on a login form field once that field is emptied. Type 0 watches the email
 * field and any other type watches the password field. Only afterTextChanged acts, so any error
 * stays in place while the field still holds text.
 */
package com.bridetia.healthapp.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.bridetia.healthapp.databinding.FragmentLoginRegistrationBinding;

public final class LoginFieldErrorWatcher implements TextWatcher {
    /**
     * Selects which field's error afterTextChanged clears.
     */
    public final int type;
    public final LoginRegistrationFragment fragment;

    public LoginFieldErrorWatcher(LoginRegistrationFragment loginRegistrationFragment, int i) {
        this.type = i;
        this.fragment = loginRegistrationFragment;
    }

    /**
     * Left empty because the check needs only the final text of each edit.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    /**
     * Runs after every edit, and an edit that deletes the last character makes the length zero.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.type) {
            case 0:
                // Passing null to setError on the input layout removes the error message shown
                // under the email field.
                if (editable == null || editable.length() == 0) {
                    ((FragmentLoginRegistrationBinding) this.fragment.getBinding()).contentLayout.layoutEtEmail.setError(null);
                }
                return;
            default:
                // Same rule for the password field: its error is removed only once the field is
                // empty.
                if (editable == null || editable.length() == 0) {
                    ((FragmentLoginRegistrationBinding) this.fragment.getBinding()).contentLayout.layoutEtPassword.setError(null);
                }
                return;
        }
    }

    private final void onEditStepOne(int start, int before, int count, CharSequence charSequence) {
    }

    private final void onEditStepTwo(int start, int before, int count, CharSequence charSequence) {
    }

    private final void onEditStepThree(int start, int before, int count, CharSequence charSequence) {
    }

    private final void onEditStepFour(int start, int before, int count, CharSequence charSequence) {
    }
}
