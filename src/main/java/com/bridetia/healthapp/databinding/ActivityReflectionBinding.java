/*
 * Binds the reflection screen's layout, exposing its root ConstraintLayout together with a back
 * image, a toolbar background, a MotionLayout, a RecyclerView and a top image. inflate builds the
 * tree from LayoutIds.activity_reflection and hands the root to bind. bind finds each child by id
 * in order and throws with the resource name of the first view it cannot find. Views reach the
 * fields only through the constructor, which bind calls after its lookups have all succeeded.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class ActivityReflectionBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView ivBack;

  public final ImageView ivToolbarBg;

  public final MotionLayout motionLayout;

  public final RecyclerView recyclerView;

  /**
   * Filled from the id ViewIds.top_view, not an id named topView, so renaming the layout id means
   * changing the lookup in bind.
   */
  public final ImageView topView;

  /**
   * Stores the views as given with no checks; calling it directly skips the presence checks in
   * bind.
   */
  public ActivityReflectionBinding(ConstraintLayout rootView, ImageView ivBack,
      ImageView ivToolbarBg, MotionLayout motionLayout,
      RecyclerView recyclerView, ImageView topView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivToolbarBg = ivToolbarBg;
    this.motionLayout = motionLayout;
    this.recyclerView = recyclerView;
    this.topView = topView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the full form with a null parent and no attachment.
   */
  public static ActivityReflectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityReflectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is applied by hand after inflation so bind always gets the inflated root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_reflection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityReflectionBinding bind(View rootView) {
    int id;
    // id always holds the id of the view just searched, so a break leaves it pointing at the
    // missing one. For instance, if the earlier lookups succeed but ivToolbarBg is not found, the
    // message names ViewIds.ivToolbarBg.
    missingId: {
      id = ViewIds.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.ivShadow;
      ShapeableImageView ivShadow =
          (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = ViewIds.ivToolbarBg;
      ImageView ivToolbarBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBg == null) {
        break missingId;
      }

      id = ViewIds.motionLayout;
      MotionLayout motionLayout = (MotionLayout) ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A view with this id that is not an ImageView throws ClassCastException here rather than
      // the missing-view exception.
      id = ViewIds.top_view;
      ImageView topView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityReflectionBinding((ConstraintLayout) rootView, ivBack, ivToolbarBg,
          motionLayout, recyclerView, topView);
    }
    // Resolves the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
