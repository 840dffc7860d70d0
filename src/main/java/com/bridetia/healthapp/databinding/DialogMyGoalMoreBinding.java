/*
 * Inflates the goal-options dialog layout and exposes its close image and its archive, delete and
 * recover rows on the MaterialCardView root. bind walks eleven ids in a fixed order and breaks to
 * a shared error path at the first one missing; that path throws a NullPointerException naming the
 * id. The constructor is reached only when all eleven resolve, and it receives just the four rows
 * and the close image alongside the root.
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

import androidx.viewbinding.ViewBindings;

public final class DialogMyGoalMoreBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * The three RelativeLayout fields share a type, so only the parameter order keeps each one on
   * the right row.
   */
  @NonNull
  public final RelativeLayout archiveLayout;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final RelativeLayout deleteLayout;

  @NonNull
  public final RelativeLayout recoverLayout;

  /**
   * The parameter order differs from the field order: closeImage comes before archiveLayout here.
   * A caller building this directly must follow the parameters, not the field listing.
   */
  public DialogMyGoalMoreBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView closeImage, @NonNull RelativeLayout archiveLayout,
      @NonNull RelativeLayout deleteLayout, @NonNull RelativeLayout recoverLayout) {
    this.rootView = rootView;
    this.archiveLayout = archiveLayout;
    this.closeImage = closeImage;
    this.deleteLayout = deleteLayout;
    this.recoverLayout = recoverLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyGoalMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyGoalMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params without attaching; attaching below requires parent to
    // be non-null.
    View root = inflater.inflate(LayoutIds.dialog_my_goal_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyGoalMoreBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id at the id of the first view that was not found.
    missingId: {
      // Eleven lookups run in this order. For example, if ivContinue and rlRecover are both
      // absent, the chain stops at ivContinue and that name is the one reported.
      id = ViewIds.ivArchive;
      ImageView ivArchive = ViewBindings.findChildViewById(rootView, id);
      if (ivArchive == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = ViewIds.ivContinue;
      ImageView ivContinue = ViewBindings.findChildViewById(rootView, id);
      if (ivContinue == null) {
        break missingId;
      }

      id = ViewIds.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = ViewIds.llRepeat;
      LinearLayout llRepeat = ViewBindings.findChildViewById(rootView, id);
      if (llRepeat == null) {
        break missingId;
      }

      id = ViewIds.rlArchive;
      // A view with this id that is not a RelativeLayout fails with a ClassCastException here
      // instead of reaching the null check.
      RelativeLayout archiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (archiveLayout == null) {
        break missingId;
      }

      id = ViewIds.rlDelete;
      RelativeLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = ViewIds.rlRecover;
      RelativeLayout recoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (recoverLayout == null) {
        break missingId;
      }

      id = ViewIds.tvArchive;
      TextView tvArchive = ViewBindings.findChildViewById(rootView, id);
      if (tvArchive == null) {
        break missingId;
      }

      id = ViewIds.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = ViewIds.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, with closeImage before
      // archiveLayout.
      return new DialogMyGoalMoreBinding((MaterialCardView) rootView, closeImage, archiveLayout,
          deleteLayout, recoverLayout);
    }
    // getResourceName gives the readable package:type/entry name for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
