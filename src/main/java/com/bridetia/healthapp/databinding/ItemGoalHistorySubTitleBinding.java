/*
 * Inflates or wraps item_goal_history_sub_title, a LinearLayout header holding a create icon, a
 * goal count and a title, and checks those three children before returning a binding. Both inflate
 * overloads finish in bind, where the checks run, and only the root is kept in the binding.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import util.ViewLookup;

public final class ItemGoalHistorySubTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemGoalHistorySubTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoalHistorySubTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoalHistorySubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; adding happens below on request and then needs
    // a non-null parent.
    View root = inflater.inflate(LayoutIds.item_goal_history_sub_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoalHistorySubTitleBinding bind(@NonNull View rootView) {
    int id;
    // The order is ivCreate, tvGoalCount, tvTitle; the first null breaks out with id set to that
    // view, so the error names it.
    missingId: {
      id = ViewIds.ivCreate;
      ImageView ivCreate = ViewLookup.findChildViewById(rootView, id);
      if (ivCreate == null) {
        break missingId;
      }

      id = ViewIds.tvGoalCount;
      TextView tvGoalCount = ViewLookup.findChildViewById(rootView, id);
      if (tvGoalCount == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewLookup.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three children were found; the root must be a LinearLayout for this cast to pass.
      return new ItemGoalHistorySubTitleBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
