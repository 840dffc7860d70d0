/*
 * Wraps the inflated normal journey item, a MaterialCardView root, and keeps only that root. bind
 * requires seven children, checked in this order: cllStage, ivIcon, ivStage, progressDay,
 * tvContent, tvDays and tvStage. It builds the binding only when every one is found. The inflate
 * overloads create the tree and route it through the same bind call, so a layout lacking any of
 * these views fails at inflation time rather than later.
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
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.bridetia.core.component.views.corner.CornerLinearLayout;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import viewutils.ViewFinder;

public final class ItemMyJourneyNormalBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  public ItemMyJourneyNormalBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyJourneyNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyJourneyNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given; attaching waits for the explicit addView
    // below.
    View root = inflater.inflate(LayoutIds.item_my_journey_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyJourneyNormalBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so at the break it names the first absent child; e.g.
    // if cllStage, ivIcon and ivStage exist but progressDay does not, the message names
    // progressDay, and tvContent onward are never checked.
    missingId: {
      id = ViewIds.cllStage;
      CornerLinearLayout cllStage = ViewFinder.findChildViewById(rootView, id);
      if (cllStage == null) {
        break missingId;
      }

      id = ViewIds.ivIcon;
      ImageView ivIcon = ViewFinder.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds.ivStage;
      ImageView ivStage = ViewFinder.findChildViewById(rootView, id);
      if (ivStage == null) {
        break missingId;
      }

      id = ViewIds.progressDay;
      LinearProgressIndicator progressDay = ViewFinder.findChildViewById(rootView, id);
      if (progressDay == null) {
        break missingId;
      }

      id = ViewIds.tvContent;
      TextView tvContent = ViewFinder.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds.tvDays;
      TextView tvDays = ViewFinder.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = ViewIds.tvStage;
      TextView tvStage = ViewFinder.findChildViewById(rootView, id);
      if (tvStage == null) {
        break missingId;
      }

      // The cast to MaterialCardView throws ClassCastException if the root is a different view
      // type.
      return new ItemMyJourneyNormalBinding((MaterialCardView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
