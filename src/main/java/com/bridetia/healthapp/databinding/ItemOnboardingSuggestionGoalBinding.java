/*
 * Wraps the inflated onboarding suggested goal item, a ConstraintLayout root, and stores only that
 * root. bind demands seven children in order (flIcon, ivAdd, ivDelete, ivIcon, ivRefresh, line and
 * tvName), stopping at the first one not found and reporting its resource name through a
 * NullPointerException. Both inflate overloads end in that same bind call, so the required set
 * applies to every path that creates this binding.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.views.GrayFrameLayout;

import viewutils.ViewFinder;

public final class ItemOnboardingSuggestionGoalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemOnboardingSuggestionGoalBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingSuggestionGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingSuggestionGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; the view joins parent through addView below when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_onboarding_suggestion_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingSuggestionGoalBinding bind(@NonNull View rootView) {
    int id;
    // The block exits by break on any missing child, leaving id on that child; e.g. if all are
    // present except ivRefresh, the message names ivRefresh, and line and tvName are not checked.
    missingId: {
      id = ViewIds.flIcon;
      GrayFrameLayout flIcon = ViewFinder.findChildViewById(rootView, id);
      if (flIcon == null) {
        break missingId;
      }

      id = ViewIds.ivAdd;
      ImageView ivAdd = ViewFinder.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = ViewIds.ivDelete;
      ImageView ivDelete = ViewFinder.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = ViewIds.ivIcon;
      ShapeableImageView ivIcon = ViewFinder.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds.ivRefresh;
      ImageView ivRefresh = ViewFinder.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      // line is looked up as a plain View, so only its presence is required, not a specific widget
      // type.
      id = ViewIds.line;
      View line = ViewFinder.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ViewIds.tvName;
      TextView tvName = ViewFinder.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemOnboardingSuggestionGoalBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
