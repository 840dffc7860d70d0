/*
 * Inflates or wraps the item_goal_history_goal layout and checks seven child views before wrapping
 * the card root in a binding: two spaces, a button image, an icon, a description row and two text
 * views. Both inflate overloads end in bind, so they run the same checks. Only the root is kept;
 * the children found are discarded once the check passes.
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
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import util.ViewLookup;

public final class ItemGoalHistoryGoalBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  public ItemGoalHistoryGoalBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoalHistoryGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoalHistoryGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching is done by hand below when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(LayoutIds.item_goal_history_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoalHistoryGoalBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in a fixed order, bottomSpace first and tvStatus last, and stop at the first
    // miss; because id is set before each lookup, it still holds the missing one after the break.
    missingId: {
      id = ViewIds.bottomSpace;
      Space bottomSpace = ViewLookup.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = ViewIds.btnCompleteMore;
      ShapeableImageView btnCompleteMore = ViewLookup.findChildViewById(rootView, id);
      if (btnCompleteMore == null) {
        break missingId;
      }

      id = ViewIds.ivIcon;
      ImageView ivIcon = ViewLookup.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds.llDesc;
      LinearLayout llDesc = ViewLookup.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = ViewIds.topSpace;
      Space topSpace = ViewLookup.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = ViewIds.tvContent;
      TextView tvContent = ViewLookup.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds.tvStatus;
      TextView tvStatus = ViewLookup.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must itself be a MaterialCardView, otherwise this cast throws ClassCastException
      // even after all children were found.
      return new ItemGoalHistoryGoalBinding((MaterialCardView) rootView);
    }
    // getResourceName turns the numeric id into its full resource name, so if tvStatus is absent
    // the NullPointerException message ends in id/tvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
