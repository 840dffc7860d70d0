/*
 * Binds the dialog_goal_task_skipped layout: a MaterialCardView root, a close icon, a shapeable
 * icon and five text views. inflate produces the tree and bind resolves children by ID, stopping
 * at the first one that is not found. bind checks nine IDs but keeps seven as fields. llRepeat and
 * tvCompletedTime only have to be present, so removing either from the layout makes bind throw
 * even though no field refers to it.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import util.ViewUtils;

public final class DialogGoalTaskSkippedBinding implements ViewBinding {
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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUndoSkip;

  /**
   * Assigns the given views unchecked; bind is the path that guarantees each argument is non-null.
   */
  public DialogGoalTaskSkippedBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivClose, @NonNull ShapeableImageView ivIcon,
      @NonNull TextView tvEdit, @NonNull TextView tvMarkComplete, @NonNull TextView tvReflection,
      @NonNull TextView tvTitle, @NonNull TextView tvUndoSkip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvEdit = tvEdit;
    this.tvMarkComplete = tvMarkComplete;
    this.tvReflection = tvReflection;
    this.tvTitle = tvTitle;
    this.tvUndoSkip = tvUndoSkip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoalTaskSkippedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoalTaskSkippedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the card. The optional addView below
    // then places it in parent, and bind still gets the card.
    View root = inflater.inflate(LayoutIds.dialog_goal_task_skipped, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoalTaskSkippedBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup leave with a single break. id is left holding the
    // ID that failed, which the throw below reports.
    missingId: {
      id = ViewIds.ivClose;
      AppCompatImageView ivClose = ViewUtils.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.ivIcon;
      ShapeableImageView ivIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Checked for presence only: a missing llRepeat ends binding here, before tvCompletedTime or
      // any later ID is looked up.
      id = ViewIds.llRepeat;
      LinearLayout llRepeat = ViewUtils.findChildViewById(rootView, id);
      if (llRepeat == null) {
        break missingId;
      }

      id = ViewIds.tvCompletedTime;
      TextView tvCompletedTime = ViewUtils.findChildViewById(rootView, id);
      if (tvCompletedTime == null) {
        break missingId;
      }

      id = ViewIds.tvEdit;
      TextView tvEdit = ViewUtils.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = ViewIds.tvMarkComplete;
      TextView tvMarkComplete = ViewUtils.findChildViewById(rootView, id);
      if (tvMarkComplete == null) {
        break missingId;
      }

      id = ViewIds.tvReflection;
      TextView tvReflection = ViewUtils.findChildViewById(rootView, id);
      if (tvReflection == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tvUndoSkip;
      TextView tvUndoSkip = ViewUtils.findChildViewById(rootView, id);
      if (tvUndoSkip == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires the layout's root to be a
      // MaterialCardView.
      return new DialogGoalTaskSkippedBinding((MaterialCardView) rootView, ivClose, ivIcon, tvEdit,
          tvMarkComplete, tvReflection, tvTitle, tvUndoSkip);
    }
    // Example: a layout without tvUndoSkip passes the first eight checks, breaks with id set to
    // ViewIds.tvUndoSkip, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
