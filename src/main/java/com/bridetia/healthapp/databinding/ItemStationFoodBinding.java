/*
 * Inflates or wraps the item_station_food layout, requiring one image child, ivImg, before
 * returning a holder that keeps only the ConstraintLayout root.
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

import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class ItemStationFoodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public ItemStationFoodBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemStationFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStationFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached, so bind gets the layout's own
    // root; a true attachToParent then adds it and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_station_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStationFoodBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets the lookup break out to one shared error path, where id still holds
    // the missing view's id for the message.
    missingId: {
      id = ViewIds.ivImg;
      ImageView ivImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The root is cast only after the check passes, so a missing ivImg is reported before any
      // ClassCastException for a wrong root type.
      return new ItemStationFoodBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
