/*
 * Binds the layout item_journey_add_goal, whose root is a MaterialCardView, and exposes only that
 * root. bind requires five children: btnAdd, ivIcon, llDesc, tvContent and tvRepeat, looked up in
 * that order. The root is cast after the first lookup. The first child not found ends bind with a
 * NullPointerException carrying that child's resource name.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.LayoutIds;

import util.ViewLookup;

public final class ItemJourneyAddGoalBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  public ItemJourneyAddGoalBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJourneyAddGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJourneyAddGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it must be non-null when attachToParent is true,
    // since addView is called on it.
    View root = inflater.inflate(LayoutIds.item_journey_add_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null lookup breaks out of the block with id still naming that child, e.g. ViewIds.llDesc
   * when only the description row is missing.
   */
  @NonNull
  public static ItemJourneyAddGoalBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a failed check leaves the id of the missing view.
    int id;
    missingId: {
      id = ViewIds.btnAdd;
      ShapeableImageView btnAdd = ViewLookup.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // Placed after the btnAdd check, so a missing button is reported before a root that is not a
      // MaterialCardView raises ClassCastException.
      MaterialCardView root = (MaterialCardView) rootView;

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

      id = ViewIds.tvContent;
      TextView tvContent = ViewLookup.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds.tvRepeat;
      TextView tvRepeat = ViewLookup.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new ItemJourneyAddGoalBinding(root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
