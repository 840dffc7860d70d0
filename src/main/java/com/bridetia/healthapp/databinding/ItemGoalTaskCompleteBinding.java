/*
 * Inflates or wraps item_goal_task_complete and checks four children before wrapping the card
 * root: a button image, an icon, a content text and a journey text. All inflation ends in bind,
 * where the checks run.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import util.ViewLookup;

public final class ItemGoalTaskCompleteBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  public ItemGoalTaskCompleteBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoalTaskCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoalTaskCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false in the inflater; the addView below does it and needs a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.item_goal_task_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoalTaskCompleteBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so a break leaves it on the first missing view.
    missingId: {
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

      // The root is cast here, between the lookups, so a root that is not a MaterialCardView
      // throws ClassCastException as soon as btnCompleteMore and ivIcon are found; tvContent and
      // tvJourney are then never checked or reported.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = ViewIds.tvContent;
      TextView tvContent = ViewLookup.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds.tvJourney;
      TextView tvJourney = ViewLookup.findChildViewById(rootView, id);
      if (tvJourney == null) {
        break missingId;
      }

      // cardView is the same object as rootView, already cast above.
      return new ItemGoalTaskCompleteBinding(cardView);
    }
    // Turns the int id into its resource name, so the error names the missing view, for example
    // tvJourney.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
