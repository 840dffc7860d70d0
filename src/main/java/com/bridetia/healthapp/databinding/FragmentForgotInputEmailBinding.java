/*
 * Binds the views of LayoutIds.fragment_forgot_input_email to typed final fields. The screen has a
 * LoginButton, a back image, and one email text field inside a TextInputLayout. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up nine required ids in a
 * fixed order and throws on the first one it cannot find. Only four of those views, plus the root,
 * are kept as fields, and no other state is held.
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

public final class FragmentForgotInputEmailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoginButton btnNext;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final ShapeableImageView ivBack;

  @NonNull
  public final TextInputLayout layoutEtEmail;

  /**
   * Only stores the references and checks nothing, so a caller using it directly must pass views
   * from one inflated tree; bind is the route that verifies them.
   */
  public FragmentForgotInputEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoginButton btnNext, @NonNull TextInputEditText etEmail,
      @NonNull ShapeableImageView ivBack, @NonNull TextInputLayout layoutEtEmail) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etEmail = etEmail;
    this.ivBack = ivBack;
    this.layoutEtEmail = layoutEtEmail;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotInputEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotInputEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater uses parent only for layout params; attaching is done by
    // hand below. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.fragment_forgot_input_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotInputEmailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing view: if
    // btnNext is found but etEmail is not, id equals ViewIds.etEmail when control reaches the
    // throw.
    missingId: {
      id = ViewIds.btnNext;
      LoginButton btnNext = ViewLookup.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ViewIds.etEmail;
      TextInputEditText etEmail = ViewLookup.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      // glTop, layoutContent, tvEmailNote, tvNote and tvTitle must exist but are not kept;
      // dropping any of them from the layout still makes bind throw.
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

      id = ViewIds.layoutEtEmail;
      TextInputLayout layoutEtEmail = ViewLookup.findChildViewById(rootView, id);
      if (layoutEtEmail == null) {
        break missingId;
      }

      id = ViewIds.tvEmailNote;
      TextView tvEmailNote = ViewLookup.findChildViewById(rootView, id);
      if (tvEmailNote == null) {
        break missingId;
      }

      id = ViewIds.tvNote;
      TextView tvNote = ViewLookup.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewLookup.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentForgotInputEmailBinding((ConstraintLayout) rootView, btnNext, etEmail,
          ivBack, layoutEtEmail);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
