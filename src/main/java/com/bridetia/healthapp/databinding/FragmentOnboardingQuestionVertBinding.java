/*
 * Gives typed access to the fragment_onboarding_question_vert layout: a content LinearLayout, a
 * RecyclerView and a RoleTextView. inflate builds the views and passes the root to bind. bind
 * checks three ids in order and constructs the binding only when each lookup yields a view; the
 * first null ends in a NullPointerException naming that id. The root is held as a ConstraintLayout
 * and returned from b().
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import b2.a_2;

import com.bridetia.core.component.views.RoleTextView;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import n8.b_2;

public final class FragmentOnboardingQuestionVertBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoleTextView roleText;

  /**
   * Argument order matches the field order and the sequence bind looks the views up in.
   */
  public FragmentOnboardingQuestionVertBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull RoleTextView roleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.roleText = roleText;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingQuestionVertBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingQuestionVertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; addView does the attaching, so bind gets
    // the layout root rather than the parent.
    View root = inflater.inflate(LayoutIds.fragment_onboarding_question_vert, parent, false);
    // Requires a non-null parent when true, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingQuestionVertBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Example: if recyclerView is absent, llContent is found, the second check breaks, roleText is
    // never looked up, and the error names recyclerView's resource.
    missingId: {
      id = ViewIds.llContent;
      LinearLayout contentLayout = b_2.z(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = b_2.z(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.roleText;
      RoleTextView roleText = b_2.z(rootView, id);
      if (roleText == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout; otherwise this cast throws
      // ClassCastException.
      return new FragmentOnboardingQuestionVertBinding((ConstraintLayout) rootView, contentLayout,
          recyclerView, roleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
