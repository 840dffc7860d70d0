/*
 * Binds the dialog_goal_task_reflection layout, whose root is a MaterialCardView with a close icon
 * and a RecyclerView. inflate builds the tree and hands it to bind, which looks up both children
 * by ID in order. It throws a NullPointerException naming the first one that is absent.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import util.ViewUtils;

public final class DialogGoalTaskReflectionBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  public DialogGoalTaskReflectionBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoalTaskReflectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoalTaskReflectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment, when requested, happens through
    // addView, so the returned binding always wraps the inflated card itself.
    View root = inflater.inflate(LayoutIds.dialog_goal_task_reflection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoalTaskReflectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivClose is checked first, so when both views are missing the message names ivClose and not
      // recyclerView.
      id = ViewIds.ivClose;
      AppCompatImageView ivClose = ViewUtils.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the cast fails with ClassCastException
      // if the root is not a MaterialCardView.
      return new DialogGoalTaskReflectionBinding((MaterialCardView) rootView, ivClose, recyclerView);
    }
    // The message carries the full resource name of the ID left in id by the break, for example
    // the one for recyclerView when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
