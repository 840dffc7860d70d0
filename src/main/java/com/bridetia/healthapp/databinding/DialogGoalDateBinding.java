/*
 * Gives typed access to the calendar, close, left and right image views and date text of
 * dialog_goal_date, whose root must be a ConstraintLayout. inflate creates the hierarchy, attaches
 * it when asked, and hands the root to bind. bind checks seven ids in order and throws a
 * NullPointerException naming the first missing one; five of the found views go to the
 * constructor.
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

import com.necer.calendar.NCalendar;
import com.bridetia.core.component.views.corner.CornerFrameLayout;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import viewutils.ViewBindings;

public final class DialogGoalDateBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final NCalendar calendar;

  public final ImageView ivClose;

  public final ImageView ivLeft;

  public final ImageView ivRight;

  public final TextView tvDate;

  /**
   * Assigns the fields as passed; only bind guarantees that none is null.
   */
  public DialogGoalDateBinding(ConstraintLayout rootView, NCalendar calendar, ImageView ivClose,
      ImageView ivLeft, ImageView ivRight, TextView tvDate) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.ivClose = ivClose;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvDate = tvDate;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogGoalDateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogGoalDateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the dialog root; with attachToParent true, a null
    // parent throws at addView.
    View root = inflater.inflate(LayoutIds.dialog_goal_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogGoalDateBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.calendar;
      NCalendar calendar = ViewBindings.findView(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      ImageView ivClose = ViewBindings.findView(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.ivLeft;
      ImageView ivLeft = ViewBindings.findView(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = ViewIds.ivRight;
      ImageView ivRight = ViewBindings.findView(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // llAction and llTitle below must exist for bind to succeed but are not stored, so they are
      // reachable only through rootView.
      id = ViewIds.llAction;
      LinearLayout llAction = ViewBindings.findView(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = ViewIds.llTitle;
      CornerFrameLayout llTitle = ViewBindings.findView(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = ViewIds.tvDate;
      TextView tvDate = ViewBindings.findView(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; the cast throws ClassCastException for a root
      // that is not a ConstraintLayout.
      return new DialogGoalDateBinding((ConstraintLayout) rootView, calendar, ivClose, ivLeft,
          ivRight, tvDate);
    }
    // id holds whichever lookup broke out: ViewIds.llTitle if the calendar, close, left, right and
    // action views were found but the title view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
