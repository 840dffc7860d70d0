/*
 * Inflates or wraps the item_dialog_reflection_layout view tree, confirms it holds the four child
 * views the layout needs, and returns a binding around its card root. Both inflate overloads end
 * in bind, which is the only place the checks run. The children found during the checks are not
 * kept, so the binding exposes only the root.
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

public final class ItemDialogReflectionLayoutBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  public ItemDialogReflectionLayoutBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogReflectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogReflectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while the false flag leaves
    // attaching to the step below; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(LayoutIds.item_dialog_reflection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogReflectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break out of this labeled block leaves id naming the
    // first child that was not found; checks run ivIcon, ivLock, tvDes, tvTitle in that order.
    missingId: {
      id = ViewIds.ivIcon;
      ShapeableImageView ivIcon = ViewLookup.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds.ivLock;
      ImageView ivLock = ViewLookup.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = ViewIds.tvDes;
      TextView tvDes = ViewLookup.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewLookup.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDialogReflectionLayoutBinding((MaterialCardView) rootView);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
