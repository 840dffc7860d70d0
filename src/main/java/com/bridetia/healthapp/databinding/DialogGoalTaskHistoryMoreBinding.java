/*
 * Wraps a dialog layout with a card as its root and gives typed access to its close and icon
 * images and to the edit, mark-complete, reflection, skip and title text views. Either inflate
 * overload ends in bind, which checks eight ids in alphabetical order and constructs the object
 * only if none is missing. llRepeat must exist in the layout but is not kept.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import binding.LayoutBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import views.ViewLookup;

public final class DialogGoalTaskHistoryMoreBinding implements LayoutBinding {
  /**
   * Typed as MaterialCardView because bind casts the root to that class; getRoot returns it as a
   * View.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvMarkComplete;

  @NonNull
  public final TextView tvReflection;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Copies references without checks; only bind confirms beforehand that each view exists.
   */
  public DialogGoalTaskHistoryMoreBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivClose, @NonNull ShapeableImageView ivIcon,
      @NonNull TextView tvEdit, @NonNull TextView tvMarkComplete, @NonNull TextView tvReflection,
      @NonNull TextView tvSkip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvEdit = tvEdit;
    this.tvMarkComplete = tvMarkComplete;
    this.tvReflection = tvReflection;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoalTaskHistoryMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached and gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoalTaskHistoryMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; when attachToParent is true it must
    // be non-null, since addView is then called on it.
    View root = inflater.inflate(LayoutIds.dialog_goal_task_history_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child throws once the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static DialogGoalTaskHistoryMoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Any failed check breaks out of this block and reaches the error path; the return inside runs
    // only if all eight lookups succeed.
    missingId: {
      id = ViewIds.ivClose;
      AppCompatImageView ivClose = ViewLookup.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.ivIcon;
      ShapeableImageView ivIcon = ViewLookup.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Checked for presence only and dropped afterwards; removing llRepeat from the layout still
      // makes bind throw.
      id = ViewIds.llRepeat;
      LinearLayout llRepeat = ViewLookup.findChildViewById(rootView, id);
      if (llRepeat == null) {
        break missingId;
      }

      id = ViewIds.tvEdit;
      TextView tvEdit = ViewLookup.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // If tvMarkComplete and tvSkip are both absent, the error names tvMarkComplete, because it
      // is checked first.
      id = ViewIds.tvMarkComplete;
      TextView tvMarkComplete = ViewLookup.findChildViewById(rootView, id);
      if (tvMarkComplete == null) {
        break missingId;
      }

      id = ViewIds.tvReflection;
      TextView tvReflection = ViewLookup.findChildViewById(rootView, id);
      if (tvReflection == null) {
        break missingId;
      }

      id = ViewIds.tvSkip;
      TextView tvSkip = ViewLookup.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewLookup.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a MaterialCardView.
      return new DialogGoalTaskHistoryMoreBinding((MaterialCardView) rootView, ivClose, ivIcon,
          tvEdit, tvMarkComplete, tvReflection, tvSkip, tvTitle);
    }
    // Reached only after a break; id still holds the missing view's id, whose resource name
    // completes the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
