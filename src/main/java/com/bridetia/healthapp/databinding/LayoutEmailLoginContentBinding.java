/*
 * Wraps an inflated email-login card so callers reach its two text fields and their input layouts
 * through typed fields. Both inflate overloads inflate the layout resource and pass the root to
 * bind. bind looks up each required child by id and builds the binding, or throws naming the first
 * id that is missing. The two note views must be present, but no field keeps them.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import viewutils.ViewBindings;

public final class LayoutEmailLoginContentBinding implements ViewBinding {
    public final TextInputEditText etEmail;
    public final TextInputEditText etPassword;
    public final TextInputLayout layoutEtEmail;
    public final TextInputLayout layoutEtPassword;
    /**
     * The card itself, returned by getRoot, so the view given to bind must be a MaterialCardView.
     */
    public final MaterialCardView rootView;

    public LayoutEmailLoginContentBinding(MaterialCardView materialCardView, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputLayout textInputLayout, TextInputLayout textInputLayout2) {
        this.rootView = materialCardView;
        this.etEmail = textInputEditText;
        this.etPassword = textInputEditText2;
        this.layoutEtEmail = textInputLayout;
        this.layoutEtPassword = textInputLayout2;
    }

    /**
     * Checks six ids in a fixed order: email field, password field, both layouts, then the two
     * notes. id is reassigned before each lookup, so the exception at the end names the lookup
     * that returned null. For example, if the password field is absent, id still holds etPassword
     * when the chain falls through. The root is cast to MaterialCardView only after every lookup
     * succeeds.
     */
    public static LayoutEmailLoginContentBinding bind(View view) {
        int id = ViewIds.etEmail;
        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
        if (textInputEditText != null) {
            id = ViewIds.etPassword;
            TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (textInputEditText2 != null) {
                id = ViewIds.layoutEtEmail;
                TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                if (textInputLayout != null) {
                    id = ViewIds.layoutEtPassword;
                    TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                    if (textInputLayout2 != null) {
                        id = ViewIds.tvNote;
                        // tvNote and tvPasswordNote must exist for bind to succeed, yet the
                        // binding stores neither of them.
                        if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                            id = ViewIds.tvPasswordNote;
                            if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                return new LayoutEmailLoginContentBinding((MaterialCardView) view, textInputEditText, textInputEditText2, textInputLayout, textInputLayout2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with a null parent and leaves the view unattached.
     */
    public static LayoutEmailLoginContentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * attachToRoot is always false here; when z is true the view is added to viewGroup afterwards,
     * so z true needs a non-null viewGroup.
     */
    public static LayoutEmailLoginContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds.layout_email_login_content, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
