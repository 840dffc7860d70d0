/*
 * Inflates or wraps item_goal_task_complete_title, a LinearLayout row, checking only for its
 * ivExpand image before returning a binding over the root. Both inflate overloads end in bind.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import util.ViewLookup;

public final class ItemGoalTaskCompleteTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemGoalTaskCompleteTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoalTaskCompleteTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoalTaskCompleteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below by addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.item_goal_task_complete_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoalTaskCompleteTitleBinding bind(@NonNull View rootView) {
    int id;
    // There is one required child, so if ivExpand is missing the block is left with id equal to
    // ivExpand.
    missingId: {
      id = ViewIds.ivExpand;
      AppCompatImageView ivExpand = ViewLookup.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and only the root is kept in the binding.
      return new ItemGoalTaskCompleteTitleBinding((LinearLayout) rootView);
    }
    // getResourceName produces the full resource name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
