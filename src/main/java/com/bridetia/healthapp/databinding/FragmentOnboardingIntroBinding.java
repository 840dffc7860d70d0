/*
 * Gives typed access to the fragment_onboarding_intro layout: a next button, a content
 * LinearLayout, a RoleTextView and a title text. inflate creates the views and calls bind. bind
 * tests four ids in order and builds the binding only when all are present; a missing one ends in
 * a NullPointerException naming it. The root is stored as a ConstraintLayout and returned from
 * b().
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import b2.a_2;

import com.google.android.material.button.MaterialButton;
import com.bridetia.core.component.views.RoleTextView;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import n8.b_2;

public final class FragmentOnboardingIntroBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RoleTextView roleText;

  @NonNull
  public final TextView titleText;

  /**
   * Argument order matches both the field order and the order bind checks ids, so bind passes each
   * view in the sequence it found them.
   */
  public FragmentOnboardingIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton nextButton, @NonNull LinearLayout contentLayout,
      @NonNull RoleTextView roleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.contentLayout = contentLayout;
    this.roleText = roleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; addView handles attachment so bind always
    // receives the layout's root.
    View root = inflater.inflate(LayoutIds.fragment_onboarding_intro, parent, false);
    // A true flag with a null parent fails at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingIntroBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Example: if roleText is absent, btnNext and llContent are found and the third check breaks.
    // tvTitle is never looked up, and the message names roleText's resource.
    missingId: {
      id = ViewIds.btnNext;
      MaterialButton nextButton = b_2.z(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = ViewIds.llContent;
      LinearLayout contentLayout = b_2.z(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.roleText;
      RoleTextView roleText = b_2.z(rootView, id);
      if (roleText == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView titleText = b_2.z(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout; otherwise this cast throws
      // ClassCastException.
      return new FragmentOnboardingIntroBinding((ConstraintLayout) rootView, nextButton,
          contentLayout, roleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
