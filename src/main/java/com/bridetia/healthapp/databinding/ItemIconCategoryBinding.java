/*
 * Binds the layout item_icon_category, a FrameLayout root with one required ImageView, and keeps
 * both so callers can reach the icon directly. inflate inflates the layout and then calls bind.
 * bind throws a NullPointerException naming the id when the image is absent.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.LayoutIds;

import util.ViewLookup;

public final class ItemIconCategoryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Filled from the child with id ViewIds.ivCategory, not from an id matching this field's name.
   */
  @NonNull
  public final ImageView categoryIcon;

  public ItemIconCategoryBinding(@NonNull FrameLayout rootView, @NonNull ImageView categoryIcon) {
    this.rootView = rootView;
    this.categoryIcon = categoryIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; it is dereferenced, so it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_icon_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconCategoryBinding bind(@NonNull View rootView) {
    // Only one child is required, so a plain if takes the place of the labelled block used by the
    // larger bindings.
    int id = ViewIds.ivCategory;
    ImageView categoryIcon = ViewLookup.findChildViewById(rootView, id);
    if (categoryIcon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The FrameLayout cast runs after the lookup, so a missing image is reported before a wrong
    // root type.
    return new ItemIconCategoryBinding((FrameLayout) rootView, categoryIcon);
  }
}
