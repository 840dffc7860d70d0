/*
 * Wraps the onboarding layout's root ConstraintLayout and four child views in one object, so
 * callers reach them through typed final fields instead of repeated lookups. The inflate overloads
 * build the view tree from LayoutIds.activity_onboarding and hand the root to bind. bind finds
 * each child by id and fails fast, naming the resource of the first view it cannot find. getRoot
 * returns that root for use as the screen's content.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class ActivityOnboardingBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView ivBack;

  public final LottieAnimationView lav;

  public final LinearProgressIndicator progressSetup;

  public final View statusView;

  /**
   * Stores the arguments as given, with no null checks; bind is the path that guarantees each view
   * was found.
   */
  public ActivityOnboardingBinding(ConstraintLayout rootView,
      AppCompatImageView ivBack, LottieAnimationView lav,
      LinearProgressIndicator progressSetup, View statusView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.lav = lav;
    this.progressSetup = progressSetup;
    this.statusView = statusView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  public static ActivityOnboardingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOnboardingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching happens
    // separately below, so bind always receives the inflated root rather than the parent. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(LayoutIds.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOnboardingBinding bind(View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves id naming the first view not
    // found; if ivBack is found but lav is not, the message reports ViewIds.lav.
    missingId: {
      id = ViewIds.ivBack;
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.lav;
      LottieAnimationView lav = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lav == null) {
        break missingId;
      }

      id = ViewIds.progressSetup;
      LinearProgressIndicator progressSetup =
          (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressSetup == null) {
        break missingId;
      }

      id = ViewIds.statusView;
      // Fetched as a plain View with no cast, so any view type carrying this id is accepted.
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityOnboardingBinding((ConstraintLayout) rootView, ivBack, lav,
          progressSetup, statusView);
    }
    // getResourceName turns the id into its full "package:type/entry" name, which makes the
    // exception text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
