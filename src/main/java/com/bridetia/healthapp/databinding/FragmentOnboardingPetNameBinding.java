/*
 * Binds the fragment_onboarding_pet_name layout: a name text field and its TextInputLayout, a next
 * button, a role text, a note text and a content ConstraintLayout. inflate produces the tree and
 * passes its root to bind. bind checks six ids in a fixed order and constructs the binding only
 * after every lookup returns a view; otherwise it throws with the failing id's resource name. The
 * root is cast to ConstraintLayout and served from b().
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import b2.a_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridetia.core.component.views.RoleTextView;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import n8.b_2;

public final class FragmentOnboardingPetNameBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final RoleTextView roleText;

  /**
   * rootView and contentLayout are both ConstraintLayout, so swapping them compiles. The argument
   * order follows bind's lookup order, which differs from the field order.
   */
  public FragmentOnboardingPetNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton nextButton, @NonNull TextInputEditText nameInput,
      @NonNull ConstraintLayout contentLayout, @NonNull TextInputLayout nameInputLayout,
      @NonNull RoleTextView roleText, @NonNull TextView noteText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.nextButton = nextButton;
    this.nameInput = nameInput;
    this.nameInputLayout = nameInputLayout;
    this.noteText = noteText;
    this.roleText = roleText;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingPetNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingPetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout params; addView does any attaching, so the returned view
    // is the layout root rather than the parent.
    View root = inflater.inflate(LayoutIds.fragment_onboarding_pet_name, parent, false);
    // Requires a non-null parent when true, since addView runs on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingPetNameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = ViewIds.btnNext;
      MaterialButton nextButton = b_2.z(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = ViewIds.etName;
      // etName is checked before its wrapper layoutEtName, so when both are absent the error names
      // etName.
      TextInputEditText nameInput = b_2.z(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = ViewIds.layoutContent;
      ConstraintLayout contentLayout = b_2.z(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.layoutEtName;
      TextInputLayout nameInputLayout = b_2.z(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = ViewIds.roleText;
      RoleTextView roleText = b_2.z(rootView, id);
      if (roleText == null) {
        break missingId;
      }

      id = ViewIds.tvNote;
      TextView noteText = b_2.z(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // Requires the layout's root element to be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new FragmentOnboardingPetNameBinding((ConstraintLayout) rootView, nextButton,
          nameInput, contentLayout, nameInputLayout, roleText, noteText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
