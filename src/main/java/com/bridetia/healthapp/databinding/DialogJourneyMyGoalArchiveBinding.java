/*
 * Binds the dialog_journey_my_goal_archive layout but exposes only its MaterialCardView root. bind
 * still looks up eight child IDs in order, so a binding exists only for a tree that contains all
 * of them. The first ID whose lookup returns null is reported in a NullPointerException.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import util.ViewUtils;

/**
 * Holds a single field; code that uses this binding gets only the root card from it.
 */
public final class DialogJourneyMyGoalArchiveBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Takes only the root, so the children found in bind are not reachable through the binding's
   * fields.
   */
  public DialogJourneyMyGoalArchiveBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJourneyMyGoalArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJourneyMyGoalArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes layout params. The separate addView keeps the inflated card as
    // what bind receives.
    View root = inflater.inflate(LayoutIds.dialog_journey_my_goal_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJourneyMyGoalArchiveBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups act as a presence check on the layout. The first null breaks out with id
    // set to that view's ID.
    missingId: {
      id = ViewIds.ivArchive;
      ImageView ivArchive = ViewUtils.findChildViewById(rootView, id);
      if (ivArchive == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      AppCompatImageView ivClose = ViewUtils.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.ivDelete;
      ImageView ivDelete = ViewUtils.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = ViewIds.llRepeat;
      LinearLayout llRepeat = ViewUtils.findChildViewById(rootView, id);
      if (llRepeat == null) {
        break missingId;
      }

      id = ViewIds.rlDelete;
      RelativeLayout rlDelete = ViewUtils.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = ViewIds.rlRecover;
      RelativeLayout rlRecover = ViewUtils.findChildViewById(rootView, id);
      if (rlRecover == null) {
        break missingId;
      }

      id = ViewIds.tvArchive;
      TextView tvArchive = ViewUtils.findChildViewById(rootView, id);
      if (tvArchive == null) {
        break missingId;
      }

      id = ViewIds.tvDelete;
      TextView tvDelete = ViewUtils.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // Reached only after all eight IDs were found, and none of the looked-up views is passed on.
      // The cast requires the root to be a MaterialCardView.
      return new DialogJourneyMyGoalArchiveBinding((MaterialCardView) rootView);
    }
    // Example: if rlRecover is absent, the checks through rlDelete pass, id is left at
    // ViewIds.rlRecover, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
