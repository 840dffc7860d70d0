/*
 * Wraps the inflated reflection more item, a MaterialCardView root, keeping only that root. bind
 * casts the root first and then requires ivIcon, ivLock, ivMore, tvDes and tvTitle in that order,
 * wrapping the cast root once all five exist. Inflation through either overload always goes
 * through that bind call.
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

import viewutils.ViewFinder;

public final class ItemReflectionMoreLayoutBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  public ItemReflectionMoreLayoutBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReflectionMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReflectionMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching is left to the addView call
    // below.
    View root = inflater.inflate(LayoutIds.item_reflection_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReflectionMoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before any lookup means a root of the wrong type throws ClassCastException at
      // once, even when required children are missing. id is not yet assigned at this point, which
      // Java's definite assignment rules accept because every break follows an assignment.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = ViewIds.ivIcon;
      ShapeableImageView ivIcon = ViewFinder.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds.ivLock;
      ImageView ivLock = ViewFinder.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = ViewIds.ivMore;
      ImageView ivMore = ViewFinder.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = ViewIds.tvDes;
      TextView tvDes = ViewFinder.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemReflectionMoreLayoutBinding(cardView);
    }
    // id holds the first child not found; e.g. if ivIcon and ivLock are present but ivMore is
    // absent, the message reports ivMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
