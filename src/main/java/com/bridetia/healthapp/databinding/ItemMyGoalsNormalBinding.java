/*
 * Wraps the inflated normal goal item, a MaterialCardView root, storing only that root. bind
 * checks five children in order (btnCompleteMore, ivIcon, llDesc, tvContent and tvDate) and only
 * then casts and wraps the root; both inflate overloads end in the same bind call. The llDesc
 * check is the one difference from the archived goal binding's list of required views.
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
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import viewutils.ViewFinder;

public final class ItemMyGoalsNormalBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  public ItemMyGoalsNormalBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGoalsNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGoalsNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params during inflation; attachToRoot stays false so
    // the view is added at most once, by addView below.
    View root = inflater.inflate(LayoutIds.item_my_goals_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGoalsNormalBinding bind(@NonNull View rootView) {
    int id;
    // Adding a required child means one more id assignment, lookup and null check inside this
    // block before the return, so a missing view still reports its own ID.
    missingId: {
      id = ViewIds.btnCompleteMore;
      ShapeableImageView btnCompleteMore = ViewFinder.findChildViewById(rootView, id);
      if (btnCompleteMore == null) {
        break missingId;
      }

      id = ViewIds.ivIcon;
      ImageView ivIcon = ViewFinder.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds.llDesc;
      LinearLayout llDesc = ViewFinder.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = ViewIds.tvContent;
      TextView tvContent = ViewFinder.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds.tvDate;
      TextView tvDate = ViewFinder.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new ItemMyGoalsNormalBinding((MaterialCardView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
