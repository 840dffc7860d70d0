/*
 * Gives typed access to the views of the language screen layout. inflate builds the tree from
 * LayoutIds.activity_language and hands its root to bind. bind checks eight child IDs in a fixed
 * order, keeps six of them plus the root, and throws at the first one that is absent. getRoot
 * returns the ConstraintLayout root.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.views.CustomRadioLayout;

import util.ViewUtils;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under ViewIds.flSplash; bind requires it to be a FrameLayout.
   */
  @NonNull
  public final FrameLayout flSplash;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final CustomRadioLayout radioLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View topView;

  /**
   * Assigns the arguments unchecked; only bind verifies that each is present.
   */
  public ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flSplash, @NonNull ImageView ivBack, @NonNull MotionLayout motionLayout,
      @NonNull CustomRadioLayout radioLayout, @NonNull NestedScrollView scrollView,
      @NonNull View topView) {
    this.rootView = rootView;
    this.flSplash = flSplash;
    this.ivBack = ivBack;
    this.motionLayout = motionLayout;
    this.radioLayout = radioLayout;
    this.scrollView = scrollView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but attachToRoot false yields layout params without
    // attaching. When attachToParent is true, parent must then be non-null for addView.
    View root = inflater.inflate(LayoutIds.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = ViewIds.flSplash;
      FrameLayout flSplash = (FrameLayout) ViewUtils.findChildViewById(rootView, id);
      if (flSplash == null) {
        break missingId;
      }

      id = ViewIds.ivBack;
      ImageView ivBack = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // ivShadow is required, so its absence makes bind throw, yet it is not passed to the
      // constructor and no field holds it.
      id = ViewIds.ivShadow;
      ShapeableImageView ivShadow = (ShapeableImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = ViewIds.motionLayout;
      MotionLayout motionLayout = (MotionLayout) ViewUtils.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = ViewIds.radioLayout;
      CustomRadioLayout radioLayout = (CustomRadioLayout) ViewUtils.findChildViewById(rootView, id);
      if (radioLayout == null) {
        break missingId;
      }

      id = ViewIds.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewUtils.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.top_view;
      View topView = ViewUtils.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // tvTitle is checked last and, like ivShadow, is required without being kept in a field.
      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a tree with a root of another type fails with
      // ClassCastException.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, flSplash, ivBack,
          motionLayout, radioLayout, scrollView, topView);
    }
    // id holds the first ID whose lookup gave null. For example, with flSplash and ivBack present
    // but ivShadow absent, the message names ViewIds.ivShadow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
