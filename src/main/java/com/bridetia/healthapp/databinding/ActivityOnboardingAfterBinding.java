/*
 * Gives typed access to the four corner images of the post-onboarding layout, whose root is a
 * FrameLayout. inflate builds the tree from LayoutIds.activity_onboarding_after and passes the
 * root to bind. bind requires all four image IDs and throws, naming the first one that is missing.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import util.ViewUtils;

public final class ActivityOnboardingAfterBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout-rooted bindings, this root is a FrameLayout, and getRoot returns
   * it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivLeftBottom;

  @NonNull
  public final ImageView ivLeftTop;

  @NonNull
  public final ImageView ivRightBottom;

  @NonNull
  public final ImageView ivRightTop;

  public ActivityOnboardingAfterBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivLeftBottom, @NonNull ImageView ivLeftTop,
      @NonNull ImageView ivRightBottom, @NonNull ImageView ivRightTop) {
    this.rootView = rootView;
    this.ivLeftBottom = ivLeftBottom;
    this.ivLeftTop = ivLeftTop;
    this.ivRightBottom = ivRightBottom;
    this.ivRightTop = ivRightTop;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingAfterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent gives layout params only. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(LayoutIds.activity_onboarding_after, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingAfterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // Lookups go left-bottom, left-top, right-bottom, right-top, and that order decides which ID
      // is reported when several are missing.
      id = ViewIds.ivLeftBottom;
      ImageView ivLeftBottom = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivLeftBottom == null) {
        break missingId;
      }

      id = ViewIds.ivLeftTop;
      ImageView ivLeftTop = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivLeftTop == null) {
        break missingId;
      }

      id = ViewIds.ivRightBottom;
      ImageView ivRightBottom = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivRightBottom == null) {
        break missingId;
      }

      id = ViewIds.ivRightTop;
      ImageView ivRightTop = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivRightTop == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type throws ClassCastException.
      return new ActivityOnboardingAfterBinding((FrameLayout) rootView, ivLeftBottom, ivLeftTop,
          ivRightBottom, ivRightTop);
    }
    // id holds the failed ID. For example, if only ivRightTop is absent, the first three lookups
    // pass and ViewIds.ivRightTop is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
