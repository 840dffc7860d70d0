/*
 * Wraps the item_goal_category layout, whose root is itself a TextView, in a binding that exposes
 * that one view twice, as rootView and as nameView. No child lookup happens, so bind only checks
 * for null and casts.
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

public final class ItemGoalCategoryBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @Nullable
  public final TextView nameView;

  public ItemGoalCategoryBinding(@NonNull TextView rootView, @Nullable TextView nameView) {
    this.rootView = rootView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoalCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoalCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_goal_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoalCategoryBinding bind(@NonNull View rootView) {
    // The explicit check throws with the message "rootView", because the NonNull annotation alone
    // does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // nameView and rootView are the same object; a root that is not a TextView fails here with
    // ClassCastException.
    TextView nameView = (TextView) rootView;
    return new ItemGoalCategoryBinding((TextView) rootView, nameView);
  }
}
