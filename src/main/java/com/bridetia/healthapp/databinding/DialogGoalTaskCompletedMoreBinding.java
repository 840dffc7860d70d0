/*
 * Wraps a dialog layout with a card as its root and gives typed access to its close and icon
 * images, the edit view and the title, completed-time, reflection and un-complete text views. bind
 * checks eight ids in alphabetical order before it constructs anything, so inflate either returns
 * a binding with every child present or throws. llRepeat is required by that check but is not
 * kept.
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
import com.google.android.material.textview.MaterialTextView;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import views.ViewLookup;

public final class DialogGoalTaskCompletedMoreBinding implements LayoutBinding {
  /**
   * Typed as MaterialCardView because bind casts the root to it; getRoot returns the same object
   * as a View.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final TextView tvCompletedTime;

  /**
   * Narrower than the other text fields, so callers can use MaterialTextView members without a
   * cast.
   */
  @NonNull
  public final MaterialTextView tvEdit;

  @NonNull
  public final TextView tvReflection;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnComplete;

  /**
   * Copies the references and checks nothing; a binding with every view present is guaranteed only
   * when construction goes through bind.
   */
  public DialogGoalTaskCompletedMoreBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivClose, @NonNull ShapeableImageView ivIcon,
      @NonNull TextView tvCompletedTime, @NonNull MaterialTextView tvEdit,
      @NonNull TextView tvReflection, @NonNull TextView tvTitle, @NonNull TextView tvUnComplete) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvCompletedTime = tvCompletedTime;
    this.tvEdit = tvEdit;
    this.tvReflection = tvReflection;
    this.tvTitle = tvTitle;
    this.tvUnComplete = tvUnComplete;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoalTaskCompletedMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoalTaskCompletedMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends LayoutParams here because attachToRoot is false; when attachToParent
    // is true the parent must not be null, or addView throws.
    View root = inflater.inflate(LayoutIds.dialog_goal_task_completed_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoalTaskCompletedMoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // A failed check breaks out of this block, skips the return and falls through to the error
    // path.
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

      // If llRepeat and tvEdit are both absent, the error names llRepeat, because it is checked
      // first.
      id = ViewIds.llRepeat;
      LinearLayout llRepeat = ViewLookup.findChildViewById(rootView, id);
      if (llRepeat == null) {
        break missingId;
      }

      id = ViewIds.tvCompletedTime;
      TextView tvCompletedTime = ViewLookup.findChildViewById(rootView, id);
      if (tvCompletedTime == null) {
        break missingId;
      }

      id = ViewIds.tvEdit;
      MaterialTextView tvEdit = ViewLookup.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = ViewIds.tvReflection;
      TextView tvReflection = ViewLookup.findChildViewById(rootView, id);
      if (tvReflection == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewLookup.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tvUnComplete;
      TextView tvUnComplete = ViewLookup.findChildViewById(rootView, id);
      if (tvUnComplete == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a MaterialCardView.
      return new DialogGoalTaskCompletedMoreBinding((MaterialCardView) rootView, ivClose, ivIcon,
          tvCompletedTime, tvEdit, tvReflection, tvTitle, tvUnComplete);
    }
    // Reached only after a break; id still holds the missing view's id, and its resource name goes
    // into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
