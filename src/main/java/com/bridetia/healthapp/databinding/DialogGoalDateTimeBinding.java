/*
 * Gives typed access to the close image, the llDate and llTime layouts, the notify switch and two
 * text views of dialog_goal_date_time, whose root must be a ConstraintLayout. inflate produces the
 * hierarchy, adds it to parent when asked, and passes the root to bind. bind checks eight ids in a
 * fixed order and throws a NullPointerException naming the first one missing. It passes six of the
 * found views to the constructor.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.bridetia.core.component.views.corner.CornerFrameLayout;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import viewutils.ViewBindings;

public final class DialogGoalDateTimeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView ivClose;

  public final LinearLayout llDate;

  public final LinearLayout llTime;

  /**
   * Typed as MaterialSwitch so callers can read and set its checked state without a cast.
   */
  public final MaterialSwitch switchNotify;

  public final TextView tvNotify;

  public final TextView tvStart;

  /**
   * Assigns the fields as passed with no checks; bind is what ensures each one was found.
   */
  public DialogGoalDateTimeBinding(ConstraintLayout rootView, ImageView ivClose,
      LinearLayout llDate, LinearLayout llTime, MaterialSwitch switchNotify, TextView tvNotify,
      TextView tvStart) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llDate = llDate;
    this.llTime = llTime;
    this.switchNotify = switchNotify;
    this.tvNotify = tvNotify;
    this.tvStart = tvStart;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogGoalDateTimeBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  public static DialogGoalDateTimeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root; addView does the attaching, and
    // it throws on a null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.dialog_goal_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogGoalDateTimeBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.ivClose;
      ImageView ivClose = ViewBindings.findView(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.llDate;
      LinearLayout llDate = ViewBindings.findView(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      // llDateTime, and llTitle below, must exist for bind to succeed, though neither is kept in a
      // field.
      id = ViewIds.llDateTime;
      LinearLayout llDateTime = ViewBindings.findView(rootView, id);
      if (llDateTime == null) {
        break missingId;
      }

      id = ViewIds.llTime;
      LinearLayout llTime = ViewBindings.findView(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = ViewIds.llTitle;
      CornerFrameLayout llTitle = ViewBindings.findView(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = ViewIds.switchNotify;
      MaterialSwitch switchNotify = ViewBindings.findView(rootView, id);
      if (switchNotify == null) {
        break missingId;
      }

      id = ViewIds.tvNotify;
      TextView tvNotify = ViewBindings.findView(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      id = ViewIds.tvStart;
      TextView tvStart = ViewBindings.findView(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogGoalDateTimeBinding((ConstraintLayout) rootView, ivClose, llDate, llTime,
          switchNotify, tvNotify, tvStart);
    }
    // Reached only by a break, with id holding the failed lookup; getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
