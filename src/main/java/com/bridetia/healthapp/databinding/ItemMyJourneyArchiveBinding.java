/*
 * Wraps the inflated archived journey item, a MaterialCardView root, and keeps only that root.
 * bind verifies ivIcon, tvContent and tvDate in that order before casting and wrapping; the
 * inflate overloads feed freshly inflated views into it. Unlike the archived goal item, no
 * btnCompleteMore child is required.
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
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import viewutils.ViewFinder;

public final class ItemMyJourneyArchiveBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  public ItemMyJourneyArchiveBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyJourneyArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent: the root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyJourneyArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_my_journey_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyJourneyArchiveBinding bind(@NonNull View rootView) {
    int id;
    // A break from any null check jumps past the return to the error lines, where id holds the ID
    // of the child that was not found; e.g. with ivIcon and tvContent present but tvDate absent,
    // the message names tvDate.
    missingId: {
      id = ViewIds.ivIcon;
      ImageView ivIcon = ViewFinder.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      return new ItemMyJourneyArchiveBinding((MaterialCardView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
