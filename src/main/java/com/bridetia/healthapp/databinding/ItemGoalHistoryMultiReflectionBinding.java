/*
 * Inflates or wraps item_goal_history_multi_reflection and confirms that the card root holds an
 * icon and a content LinearLayout before building the binding. Validation lives in bind, reached
 * from both inflate overloads. The located children are not stored, only the root.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import util.ViewLookup;

public final class ItemGoalHistoryMultiReflectionBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  public ItemGoalHistoryMultiReflectionBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoalHistoryMultiReflectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which gives a standalone view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoalHistoryMultiReflectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_goal_history_multi_reflection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoalHistoryMultiReflectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go ivIcon then llContent; on a miss the break leaves id pointing at that view, which
    // the code after the block reports.
    missingId: {
      id = ViewIds.ivIcon;
      ImageView ivIcon = ViewLookup.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds.llContent;
      LinearLayout llContent = ViewLookup.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Because the cast comes after the checks, a wrong root type surfaces as ClassCastException
      // only once both children are present.
      return new ItemGoalHistoryMultiReflectionBinding((MaterialCardView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
