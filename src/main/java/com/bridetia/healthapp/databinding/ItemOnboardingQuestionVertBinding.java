/*
 * Wraps the inflated vertical onboarding question item, whose root is a ClickAnimLayout, and keeps
 * only that root. bind requires a single child, tvName; the inflate overloads produce the view and
 * pass it straight to bind.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.views.ClickAnimLayout;

import viewutils.ViewFinder;

public final class ItemOnboardingQuestionVertBinding implements ViewBinding {
  @NonNull
  public final ClickAnimLayout rootView;

  public ItemOnboardingQuestionVertBinding(@NonNull ClickAnimLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingQuestionVertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingQuestionVertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_onboarding_question_vert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingQuestionVertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a break here always reports tvName.
      id = ViewIds.tvName;
      TextView tvName = ViewFinder.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ClickAnimLayout, for instance when bind is
      // given a view from another layout.
      return new ItemOnboardingQuestionVertBinding((ClickAnimLayout) rootView);
    }
    // getResourceName converts the ID to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
