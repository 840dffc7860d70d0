/*
 * Binds the layout item_home_journey, whose root is a MaterialCardView, and exposes only that
 * root. bind first confirms that ivIcon, ivLock and tvTitle exist, in that order, and only then
 * casts the root. A missing child is therefore reported by name before the root's type is ever
 * checked.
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
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.LayoutIds;

import util.ViewLookup;

public final class ItemHomeJourneyBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  public ItemHomeJourneyBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; the root is added only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_home_journey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null lookup leaves the block with id naming that child, e.g. ViewIds.ivLock if only the lock
   * image is absent.
   */
  @NonNull
  public static ItemHomeJourneyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a failed check leaves the id of the missing view.
    int id;
    missingId: {
      id = ViewIds.ivIcon;
      ImageView ivIcon = ViewLookup.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds.ivLock;
      ImageView ivLock = ViewLookup.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewLookup.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a MaterialCardView throws ClassCastException
      // only after all three lookups pass.
      return new ItemHomeJourneyBinding((MaterialCardView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
