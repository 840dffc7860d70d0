/*
 * Binds the views of LayoutIds.fragment_forgot_reset_password to typed final fields. The screen
 * has a back image, a LoginButton, and two password fields, each inside its own TextInputLayout.
 * inflate builds the tree and hands its root to bind. bind checks ten required ids in a fixed
 * order and throws on the first missing one. Six views plus the root end up in fields, and a
 * binding holds nothing else, so it is ready as soon as bind returns.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.views.LoginButton;

import util.ViewLookup;

public final class FragmentForgotResetPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoginButton btnNext;

  @NonNull
  public final TextInputEditText etAgainPassword;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final ShapeableImageView ivBack;

  @NonNull
  public final TextInputLayout layoutEtAgainPassword;

  @NonNull
  public final TextInputLayout layoutEtPassword;

  /**
   * etAgainPassword comes before etPassword and both have the same type, as do the two
   * TextInputLayout parameters, so swapped arguments compile silently. bind passes them in the
   * order the fields are declared.
   */
  public FragmentForgotResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoginButton btnNext, @NonNull TextInputEditText etAgainPassword,
      @NonNull TextInputEditText etPassword, @NonNull ShapeableImageView ivBack,
      @NonNull TextInputLayout layoutEtAgainPassword, @NonNull TextInputLayout layoutEtPassword) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etAgainPassword = etAgainPassword;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.layoutEtAgainPassword = layoutEtAgainPassword;
    this.layoutEtPassword = layoutEtPassword;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because false is passed; parent only supplies layout params.
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(LayoutIds.fragment_forgot_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotResetPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break carries the missing view's id out of the block. For
    // example, if etPassword is absent, id holds ViewIds.etPassword even though etAgainPassword
    // was already found. Only the first missing view is reported.
    missingId: {
      id = ViewIds.btnNext;
      LoginButton btnNext = ViewLookup.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ViewIds.etAgainPassword;
      TextInputEditText etAgainPassword = ViewLookup.findChildViewById(rootView, id);
      if (etAgainPassword == null) {
        break missingId;
      }

      id = ViewIds.etPassword;
      TextInputEditText etPassword = ViewLookup.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // glTop, layoutContent, tvPasswordNote and tvTitle are required to exist but are not stored;
      // removing any of them from the layout still makes bind throw.
      id = ViewIds.glTop;
      Guideline glTop = ViewLookup.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = ViewIds.ivBack;
      ShapeableImageView ivBack = ViewLookup.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.layoutContent;
      MaterialCardView layoutContent = ViewLookup.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = ViewIds.layoutEtAgainPassword;
      TextInputLayout layoutEtAgainPassword = ViewLookup.findChildViewById(rootView, id);
      if (layoutEtAgainPassword == null) {
        break missingId;
      }

      id = ViewIds.layoutEtPassword;
      TextInputLayout layoutEtPassword = ViewLookup.findChildViewById(rootView, id);
      if (layoutEtPassword == null) {
        break missingId;
      }

      id = ViewIds.tvPasswordNote;
      TextView tvPasswordNote = ViewLookup.findChildViewById(rootView, id);
      if (tvPasswordNote == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewLookup.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentForgotResetPasswordBinding((ConstraintLayout) rootView, btnNext,
          etAgainPassword, etPassword, ivBack, layoutEtAgainPassword, layoutEtPassword);
    }
    // Reached only after a break; the message uses the full package:type/entry resource name for
    // the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
