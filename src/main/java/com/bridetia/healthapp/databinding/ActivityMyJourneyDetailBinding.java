/*
 * Gives typed access to the views of the journey-detail screen layout. inflate builds the tree
 * from LayoutIds.activity_my_journey_detail and passes the root to bind. bind looks up seven child
 * IDs in order, keeps every one of them with the root in final fields, and throws at the first
 * that is absent. getRoot returns the ConstraintLayout root.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.views.BezierLayout;

import util.ViewUtils;

public final class ActivityMyJourneyDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up under ViewIds.effectLayout but typed as BezierLayout, so the view with that ID in
   * this layout must be a BezierLayout.
   */
  @NonNull
  public final BezierLayout effectLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Requires a ShapeableImageView; a plain ImageView under ViewIds.ivMore would fail the cast.
   */
  @NonNull
  public final ShapeableImageView ivMore;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View topView;

  /**
   * Assigns the arguments unchecked; only bind ensures that none is null.
   */
  public ActivityMyJourneyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BezierLayout effectLayout, @NonNull ImageView ivBack, @NonNull ImageView ivIcon,
      @NonNull ShapeableImageView ivMore, @NonNull MotionLayout motionLayout,
      @NonNull RecyclerView recyclerView, @NonNull View topView) {
    this.rootView = rootView;
    this.effectLayout = effectLayout;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivMore = ivMore;
    this.motionLayout = motionLayout;
    this.recyclerView = recyclerView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyJourneyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyJourneyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, because attachToRoot is false. With attachToParent
    // true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(LayoutIds.activity_my_journey_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyJourneyDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = ViewIds.effectLayout;
      // The cast runs before the null check, so a view of another type with this ID throws
      // ClassCastException rather than being reported as missing.
      BezierLayout effectLayout = (BezierLayout) ViewUtils.findChildViewById(rootView, id);
      if (effectLayout == null) {
        break missingId;
      }

      id = ViewIds.ivBack;
      ImageView ivBack = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.ivIcon;
      ImageView ivIcon = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds.ivMore;
      ShapeableImageView ivMore = (ShapeableImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = ViewIds.motionLayout;
      MotionLayout motionLayout = (MotionLayout) ViewUtils.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // top_view is the last lookup, so it is reported only when all six before it were found.
      id = ViewIds.top_view;
      View topView = ViewUtils.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException.
      return new ActivityMyJourneyDetailBinding((ConstraintLayout) rootView, effectLayout, ivBack,
          ivIcon, ivMore, motionLayout, recyclerView, topView);
    }
    // id is left at the ID whose lookup returned null. For example, if ivIcon is absent,
    // effectLayout and ivBack have already passed and the message names ViewIds.ivIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
