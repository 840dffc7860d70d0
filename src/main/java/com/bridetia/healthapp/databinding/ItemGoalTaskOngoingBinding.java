/*
 * Wraps a view inflated from the layout item_goal_task_ongoing, whose root must be a
 * SwipeActionView, and exposes only that root. Both inflate overloads end in bind, and bind can
 * also take a view inflated elsewhere. bind checks thirteen child ids in a fixed order and casts
 * the root partway through. A layout that lacks any of these children therefore fails inside bind
 * with a NullPointerException naming the first absent id, rather than later when the item is used.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.bridetia.core.component.views.swipeaction.SwipeActionView;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.LayoutIds;

import util.ViewLookup;

public final class ItemGoalTaskOngoingBinding implements ViewBinding {
  /**
   * The layout's root, held as its concrete SwipeActionView type; no child view is kept in a
   * field.
   */
  @NonNull
  public final SwipeActionView rootView;

  public ItemGoalTaskOngoingBinding(@NonNull SwipeActionView rootView) {
    this.rootView = rootView;
  }

  /**
   * Returns the same SwipeActionView widened to View, as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoalTaskOngoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoalTaskOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from the parent while
    // the add stays optional; parent must be non-null whenever attachToParent is true, since it is
    // dereferenced.
    View root = inflater.inflate(LayoutIds.item_goal_task_ongoing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * On the first null lookup the labelled block is left, and the id still held is turned into its
   * resource name for the message.
   */
  @NonNull
  public static ItemGoalTaskOngoingBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a failed check leaves the id of the missing view.
    int id;
    missingId: {
      id = ViewIds.bottomSpace;
      Space bottomSpace = ViewLookup.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = ViewIds.btnComplete;
      ShapeableImageView btnComplete = ViewLookup.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = ViewIds.btnCompleteAnim;
      ShapeableImageView btnCompleteAnim = ViewLookup.findChildViewById(rootView, id);
      if (btnCompleteAnim == null) {
        break missingId;
      }

      id = ViewIds.btnMore;
      LinearLayout btnMore = ViewLookup.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = ViewIds.content;
      MaterialCardView content = ViewLookup.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ViewIds.ivIcon;
      ImageView ivIcon = ViewLookup.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds.llGoalOfTheDay;
      LinearLayout llGoalOfTheDay = ViewLookup.findChildViewById(rootView, id);
      if (llGoalOfTheDay == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a SwipeActionView throws
      // ClassCastException only after the seven earlier lookups have succeeded.
      SwipeActionView root = (SwipeActionView) rootView;

      id = ViewIds.topSpace;
      Space topSpace = ViewLookup.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = ViewIds.tvCoinNum;
      TextView tvCoinNum = ViewLookup.findChildViewById(rootView, id);
      if (tvCoinNum == null) {
        break missingId;
      }

      id = ViewIds.tvContent;
      TextView tvContent = ViewLookup.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds.tvGoalOfTheDay;
      TextView tvGoalOfTheDay = ViewLookup.findChildViewById(rootView, id);
      if (tvGoalOfTheDay == null) {
        break missingId;
      }

      id = ViewIds.tvJourney;
      TextView tvJourney = ViewLookup.findChildViewById(rootView, id);
      if (tvJourney == null) {
        break missingId;
      }

      id = ViewIds.tvNotify;
      TextView tvNotify = ViewLookup.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      return new ItemGoalTaskOngoingBinding(root);
    }
    // For example, if tvJourney is absent, id still holds ViewIds.tvJourney here, so the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
