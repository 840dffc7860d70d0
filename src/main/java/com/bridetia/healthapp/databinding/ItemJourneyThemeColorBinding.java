/*
 * Wraps the inflated journey theme color item, whose root is a ConstraintLayout, and keeps only
 * that root. Both inflate overloads pass the new tree to bind, which first checks that the ivIcon
 * and ivSelect children exist. bind can also wrap a view that was inflated elsewhere.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import viewutils.ViewFinder;

public final class ItemJourneyThemeColorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemJourneyThemeColorBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJourneyThemeColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJourneyThemeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching the view; attaching happens below, and only when asked for.
    View root = inflater.inflate(LayoutIds.item_journey_theme_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJourneyThemeColorBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves the ID of the first missing child; e.g.
    // if ivIcon is found but ivSelect is absent, the message reports ivSelect.
    missingId: {
      id = ViewIds.ivIcon;
      ShapeableImageView ivIcon = ViewFinder.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds.ivSelect;
      ImageView ivSelect = ViewFinder.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      return new ItemJourneyThemeColorBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
