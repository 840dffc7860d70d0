/*
 * Wraps the onboarding gender layout, whose root is a ConstraintLayout, and gives direct access to
 * three ClickAnimLayout options, their three MaterialTextView labels and a RoleTextView. Both
 * inflate overloads end in bind. bind looks up the seven child ids in a fixed order and then
 * either builds the binding or throws a NullPointerException. Every field is final and is set once
 * in the constructor, so a binding always refers to the same views.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.bridetia.core.component.views.RoleTextView;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.views.ClickAnimLayout;

/** 性别选择布局。 */
public final class LayoutOnboardingGenderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ClickAnimLayout flFemale;

  @NonNull
  public final ClickAnimLayout flMale;

  @NonNull
  public final ClickAnimLayout flOther;

  @NonNull
  public final RoleTextView roleText;

  @NonNull
  public final MaterialTextView tvFemale;

  @NonNull
  public final MaterialTextView tvMale;

  @NonNull
  public final MaterialTextView tvOther;

  /**
   * Stores the views as given, without checks; a binding built here directly skips the checks that
   * bind makes.
   */
  public LayoutOnboardingGenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClickAnimLayout flFemale, @NonNull ClickAnimLayout flMale,
      @NonNull ClickAnimLayout flOther, @NonNull RoleTextView roleText,
      @NonNull MaterialTextView tvFemale, @NonNull MaterialTextView tvMale,
      @NonNull MaterialTextView tvOther) {
    this.rootView = rootView;
    this.flFemale = flFemale;
    this.flMale = flMale;
    this.flOther = flOther;
    this.roleText = roleText;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvOther = tvOther;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnboardingGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not turned into layout
    // params, because no container exists to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboardingGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand afterwards, so bind gets the same root in
    // both cases while the parent still supplies layout params. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(LayoutIds.layout_onboarding_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboardingGenderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is written before each lookup, so when a lookup returns null and the block exits, id
    // names exactly the view that was missing. For example, if flFemale and flMale exist but
    // flOther does not, the message names flOther and no later ids are checked.
    missingId: {
      id = ViewIds.flFemale;
      ClickAnimLayout flFemale = ViewBindings.findChildViewById(rootView, id);
      if (flFemale == null) {
        break missingId;
      }

      id = ViewIds.flMale;
      ClickAnimLayout flMale = ViewBindings.findChildViewById(rootView, id);
      if (flMale == null) {
        break missingId;
      }

      id = ViewIds.flOther;
      ClickAnimLayout flOther = ViewBindings.findChildViewById(rootView, id);
      if (flOther == null) {
        break missingId;
      }

      id = ViewIds.roleText;
      RoleTextView roleText = ViewBindings.findChildViewById(rootView, id);
      if (roleText == null) {
        break missingId;
      }

      id = ViewIds.tvFemale;
      MaterialTextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = ViewIds.tvMale;
      MaterialTextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = ViewIds.tvOther;
      MaterialTextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // even after all seven children were found.
      return new LayoutOnboardingGenderBinding((ConstraintLayout) rootView, flFemale, flMale,
          flOther, roleText, tvFemale, tvMale, tvOther);
    }
    // Turns the numeric id into its resource name so that the error message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
