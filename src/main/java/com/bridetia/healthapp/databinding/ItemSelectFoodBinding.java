/*
 * Wraps a food selection item whose root is a CornerConstraintLayout, holding just that root. bind
 * checks for an image, a mask image, a selection image and a count text, in that order, and builds
 * the binding only if all exist. Both inflate overloads end in bind.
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

import com.bridetia.core.component.views.corner.CornerConstraintLayout;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.LayoutIds;

import androidx.viewbinding.ViewBindings;

public final class ItemSelectFoodBinding implements ViewBinding {
  /**
   * Typed as CornerConstraintLayout, so the layout root must be that class or a subclass, or the
   * cast in bind throws.
   */
  @NonNull
  public final CornerConstraintLayout rootView;

  public ItemSelectFoodBinding(@NonNull CornerConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_select_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectFoodBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // With several children missing, only the first in this order is reported. For example, no
    // mask and no count gives the ivMask name.
    missingId: {
      id = ViewIds.ivImg;
      ImageView ivImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = ViewIds.ivMask;
      ImageView ivMask = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = ViewIds.ivSelect;
      ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = ViewIds.tvCount;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new ItemSelectFoodBinding((CornerConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of the first absent child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));


  }
}
