/*
 * View binding for the mood calendar item: inflate builds the layout without attaching it and
 * passes it to bind. bind requires an image view and a date text view by id, then wraps the root,
 * cast to LinearLayout, in the binding; only the root is kept.
 */
package com.bridetia.third.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

import app.calendar.res.ViewIds;
import app.calendar.res.LayoutRes;

import androidx.viewbinding.ViewBindings;

public final class ItemMoodCalendarBinding implements ViewBinding {
  public final LinearLayout rootView;

  public ItemMoodCalendarBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemMoodCalendarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMoodCalendarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps root as the item view
    // itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutRes.item_mood_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMoodCalendarBinding bind(View rootView) {
    // Each required child is checked in turn; the first missing id is reported.
    int id;
    // Breaking out leaves id on the missing child, whose resource name the exception then reports.
    missingId: {
      id = ViewIds.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new ItemMoodCalendarBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
