/*
 * Binds the layout item_journey_detail_record, whose root is a ConstraintLayout, and exposes only
 * that root. bind requires ivIcon, tvDate and tvTitle, in that order, and casts the root after the
 * first of them. A missing child fails with a NullPointerException naming its resource. A wrong
 * root type fails with ClassCastException once ivIcon is found.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.LayoutIds;

import util.ViewLookup;

public final class ItemJourneyDetailRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemJourneyDetailRecordBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJourneyDetailRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJourneyDetailRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToParent true dereferences it, so it must be
    // non-null then.
    View root = inflater.inflate(LayoutIds.item_journey_detail_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If ivIcon and tvDate are present but tvTitle is not, id holds ViewIds.tvTitle when the block
   * is left and the message names it.
   */
  @NonNull
  public static ItemJourneyDetailRecordBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a failed check leaves the id of the missing view.
    int id;
    missingId: {
      id = ViewIds.ivIcon;
      ShapeableImageView ivIcon = ViewLookup.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Sits after the ivIcon check, so a layout missing ivIcon reports that before any root type
      // check.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ViewIds.tvDate;
      TextView tvDate = ViewLookup.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewLookup.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new ItemJourneyDetailRecordBinding(root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
