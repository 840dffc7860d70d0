/*
 * Binds the activity_update layout, a ConstraintLayout root, including a nested
 * LayoutTextButtonBinding for the view found at layoutTextButton. inflate hands the detached root
 * to bind, which checks nine IDs in order and throws, naming the first one absent. The nested
 * binding is built during that same pass, so its own bind runs before the outer checks finish and
 * any exception it throws leaves this method first.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import binding.RootBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import viewutil.ViewLookup;

public final class ActivityUpdateBinding implements RootBinding {
  public final ConstraintLayout rootView;

  public final View bottomView;

  public final FrameLayout contentLayout;

  public final LottieAnimationView bgAnimation;

  /**
   * Nested binding for the view at ViewIds.layoutTextButton. The views inside it are reached
   * through this object rather than through fields of this class.
   */
  public final LayoutTextButtonBinding textButtonBinding;

  public final TextView contentText;

  public final TextView skipText;

  public final TextView titleText;

  /**
   * Takes its arguments by position. contentText, skipText and titleText share the TextView type,
   * so an ordering slip would compile yet swap them.
   */
  public ActivityUpdateBinding(ConstraintLayout rootView, View bottomView,
      FrameLayout contentLayout, LottieAnimationView bgAnimation,
      LayoutTextButtonBinding textButtonBinding, TextView contentText,
      TextView skipText, TextView titleText) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.contentLayout = contentLayout;
    this.bgAnimation = bgAnimation;
    this.textButtonBinding = textButtonBinding;
    this.contentText = contentText;
    this.skipText = skipText;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent and no attachment.
   */
  public static ActivityUpdateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUpdateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, is returned for bind.
    View root = inflater.inflate(LayoutIds.activity_update, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUpdateBinding bind(View rootView) {
    int id;
    // Setting id before each lookup means a break exits with id naming the missing view.
    missingId: {
      id = ViewIds.bgLav;
      LottieAnimationView bgLav = (LottieAnimationView) ViewLookup.findChildViewById(rootView, id);
      if (bgLav == null) {
        break missingId;
      }

      id = ViewIds.bottom;
      View bottom = ViewLookup.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = ViewIds.flContent;
      FrameLayout flContent = (FrameLayout) ViewLookup.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = ViewIds.lav;
      LottieAnimationView lav = (LottieAnimationView) ViewLookup.findChildViewById(rootView, id);
      if (lav == null) {
        break missingId;
      }

      id = ViewIds.layoutTextButton;
      View layoutTextButton = ViewLookup.findChildViewById(rootView, id);
      if (layoutTextButton == null) {
        break missingId;
      }
      // The nested bind runs as soon as its root is found. If it throws, the exception propagates
      // out of this method before the remaining IDs are checked.
      LayoutTextButtonBinding binding_layoutTextButton = LayoutTextButtonBinding.bind(layoutTextButton);

      id = ViewIds.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewLookup.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.tvContent;
      TextView tvContent = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds.tvSkip;
      TextView tvSkip = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the inflated root to be a ConstraintLayout.
      return new ActivityUpdateBinding((ConstraintLayout) rootView, bottom, flContent, lav,
          binding_layoutTextButton, tvContent, tvSkip, tvTitle);
    }
    // Reached only through a break, and reports the resource name of the ID that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
