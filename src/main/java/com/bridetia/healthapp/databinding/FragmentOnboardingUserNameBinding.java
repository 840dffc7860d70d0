/*
 * Binds the onboarding user-name layout to a holder with its root ConstraintLayout and six child
 * views. These include a Material text field, its TextInputLayout, and two RoleTextView instances.
 * inflate inflates the layout, attaches it if requested, and calls bind. bind looks up the six ids
 * in order and either builds the holder or throws, naming the first id that was not found.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridetia.core.component.views.RoleTextView;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import util.ViewFinder;

public final class FragmentOnboardingUserNameBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton btnNext;

  public final TextInputEditText etName;

  public final ConstraintLayout layoutContent;

  public final TextInputLayout layoutEtName;

  public final RoleTextView roleText;

  public final RoleTextView roleTextNote;

  public FragmentOnboardingUserNameBinding(ConstraintLayout rootView,
      MaterialButton btnNext, TextInputEditText etName,
      ConstraintLayout layoutContent, TextInputLayout layoutEtName,
      RoleTextView roleText, RoleTextView roleTextNote) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etName = etName;
    this.layoutContent = layoutContent;
    this.layoutEtName = layoutEtName;
    this.roleText = roleText;
    this.roleTextNote = roleTextNote;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentOnboardingUserNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOnboardingUserNameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, and the root is added to parent only afterwards when
    // requested. parent must therefore be non-null in that case.
    View root = inflater.inflate(LayoutIds.fragment_onboarding_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOnboardingUserNameBinding bind(View rootView) {
    int id;
    // The labelled block gives every failed lookup a single exit. Because id is updated before
    // each search, a missing etName, for example, produces a message naming etName, and the four
    // later ids are not searched.
    missingId: {
      id = ViewIds.btnNext;
      MaterialButton btnNext = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ViewIds.etName;
      // Each cast requires the view under that id to have the stated type. A mismatch throws
      // ClassCastException before the null check can run.
      TextInputEditText etName = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = ViewIds.layoutContent;
      ConstraintLayout layoutContent = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = ViewIds.layoutEtName;
      TextInputLayout layoutEtName = (TextInputLayout) ViewFinder.findChildViewById(rootView, id);
      if (layoutEtName == null) {
        break missingId;
      }

      id = ViewIds.roleText;
      RoleTextView roleText = (RoleTextView) ViewFinder.findChildViewById(rootView, id);
      if (roleText == null) {
        break missingId;
      }

      id = ViewIds.roleTextNote;
      RoleTextView roleTextNote = (RoleTextView) ViewFinder.findChildViewById(rootView, id);
      if (roleTextNote == null) {
        break missingId;
      }

      // All six lookups succeeded. The root is cast to ConstraintLayout, which must match the
      // layout's top element.
      return new FragmentOnboardingUserNameBinding((ConstraintLayout) rootView, btnNext, etName,
          layoutContent, layoutEtName, roleText, roleTextNote);
    }
    // Reached only by a break, so id names exactly the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
