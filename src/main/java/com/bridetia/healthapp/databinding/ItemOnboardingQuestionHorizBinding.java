/*
 * Wraps the inflated horizontal onboarding question item, a ConstraintLayout root, keeping only
 * that root. bind checks for the ivBg image and then the tvName text before wrapping; if either is
 * missing, a NullPointerException names the first one not found.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import viewutils.ViewFinder;

public final class ItemOnboardingQuestionHorizBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemOnboardingQuestionHorizBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingQuestionHorizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingQuestionHorizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the view is added below, and
    // a null parent then makes addView throw.
    View root = inflater.inflate(LayoutIds.item_onboarding_question_horiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingQuestionHorizBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.ivBg;
      ImageView ivBg = ViewFinder.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = ViewIds.tvName;
      TextView tvName = ViewFinder.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This line is reached only after both lookups succeed; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemOnboardingQuestionHorizBinding((ConstraintLayout) rootView);
    }
    // id still holds ivBg or tvName, whichever check broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
