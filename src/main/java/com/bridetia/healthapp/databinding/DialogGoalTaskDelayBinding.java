/*
 * Wraps a dialog layout with a card as its root that holds a confirm button, a close icon and a
 * RecyclerView, and builds the wrapper only after bind has found all three. inflate can attach the
 * root to a parent before bind runs.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import binding.LayoutBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import views.ViewLookup;

public final class DialogGoalTaskDelayBinding implements LayoutBinding {
  /**
   * bind casts the root to MaterialCardView, so the layout root must be of that class.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the references without checks; only construction through bind guarantees that each view
   * was found.
   */
  public DialogGoalTaskDelayBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnConfirm, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoalTaskDelayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoalTaskDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only shapes LayoutParams; the addView below attaches
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.dialog_goal_task_delay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoalTaskDelayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Lookups go btnConfirm, ivClose, recyclerView; the first one that comes back null decides
    // which id the message names.
    missingId: {
      id = ViewIds.btnConfirm;
      MaterialButton btnConfirm = ViewLookup.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      AppCompatImageView ivClose = ViewLookup.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewLookup.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MaterialCardView, even with all
      // three children found.
      return new DialogGoalTaskDelayBinding((MaterialCardView) rootView, btnConfirm, ivClose,
          recyclerView);
    }
    // Reached only through a break; the resource name of the id that failed is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
