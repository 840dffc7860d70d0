/*
 * Inflates or wraps item_goal_task_group, whose LinearLayout root holds a background frame, two
 * icon layers, a group card, top and bottom spacers and two text views, and checks all eight
 * before returning a binding. bind runs the checks in a fixed order and stops at the first missing
 * child; inflate only creates the view and passes it on. The binding keeps the root alone.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import util.ViewLookup;

public final class ItemGoalTaskGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemGoalTaskGroupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoalTaskGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoalTaskGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent and attaching from addView below, which then requires a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.item_goal_task_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoalTaskGroupBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first missing child in the order
    // flBg through tvGoalNames.
    missingId: {
      id = ViewIds.flBg;
      FrameLayout flBg = ViewLookup.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      // The root is cast after only flBg is checked, so a root that is not a LinearLayout throws
      // ClassCastException here and the other seven children are never examined; llContent is the
      // root itself.
      LinearLayout llContent = (LinearLayout) rootView;

      id = ViewIds.ivIconBg;
      ImageView ivIconBg = ViewLookup.findChildViewById(rootView, id);
      if (ivIconBg == null) {
        break missingId;
      }

      id = ViewIds.ivIconFg;
      ImageView ivIconFg = ViewLookup.findChildViewById(rootView, id);
      if (ivIconFg == null) {
        break missingId;
      }

      id = ViewIds.llGroupContent;
      MaterialCardView llGroupContent = ViewLookup.findChildViewById(rootView, id);
      if (llGroupContent == null) {
        break missingId;
      }

      // The spacers are looked up as plain View, so any view type with these ids passes the check.
      id = ViewIds.spaceBottom;
      View spaceBottom = ViewLookup.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = ViewIds.spaceTop;
      View spaceTop = ViewLookup.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = ViewIds.tvContent;
      TextView tvContent = ViewLookup.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds.tvGoalNames;
      TextView tvGoalNames = ViewLookup.findChildViewById(rootView, id);
      if (tvGoalNames == null) {
        break missingId;
      }

      // Built from the root already cast above; the children found are discarded.
      return new ItemGoalTaskGroupBinding(llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
