/*
 * Wraps the fragment_onboarding_question_horiz layout but exposes only its root as a field. bind
 * still requires five children (animView, glTop, llContent, recyclerView and roleText) to be found
 * in that order before it builds the binding. A layout lacking any of them fails with a
 * NullPointerException naming the first absent id. inflate produces the tree and routes it through
 * the same bind.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import b2.a_2;

import com.bridetia.core.component.views.RoleTextView;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import n8.b_2;

public final class FragmentOnboardingQuestionHorizBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentOnboardingQuestionHorizBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingQuestionHorizBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingQuestionHorizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A supplied parent only contributes layout params; attaching is left to addView so bind
    // always receives the layout root.
    View root = inflater.inflate(LayoutIds.fragment_onboarding_question_horiz, parent, false);
    // A true flag requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingQuestionHorizBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Example: if llContent is missing, animView and glTop pass and the third check breaks.
    // recyclerView and roleText are never looked up, and the message carries llContent's resource
    // name.
    missingId: {
      id = ViewIds.animView;
      View animView = b_2.z(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = ViewIds.glTop;
      Guideline glTop = b_2.z(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = ViewIds.llContent;
      LinearLayout llContent = b_2.z(rootView, id);
      if (llContent == null) {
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

      // The cast requires a ConstraintLayout root element; any other type throws
      // ClassCastException even after all five checks pass.
      return new FragmentOnboardingQuestionHorizBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
