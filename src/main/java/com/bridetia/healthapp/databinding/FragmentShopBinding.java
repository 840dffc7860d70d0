/*
 * Binds the fragment_shop layout, whose root is a CoordinatorLayout, to typed fields for a
 * CoinView, a top ConstraintLayout, two image views and a Lottie animation view. Both inflate
 * overloads create the views detached, optionally add them to the parent, and call bind. bind
 * checks six children in a fixed order and throws on the first missing one. It keeps five of them
 * as fields, because the constructor has no parameter for flContainer.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.views.coin.CoinView;

import androidx.viewbinding.ViewBindings;

public final class FragmentShopBinding implements ViewBinding {
  /**
   * The root is a CoordinatorLayout, so bind's cast requires the layout's top element to be
   * exactly that type or a subclass.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoinView coinView;

  @NonNull
  public final ConstraintLayout ctlTop;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final ImageView ivTopWall;

  @NonNull
  public final LottieAnimationView lottieAnim;

  public FragmentShopBinding(@NonNull CoordinatorLayout rootView, @NonNull CoinView coinView,
      @NonNull ConstraintLayout ctlTop, @NonNull AppCompatImageView ivTop,
      @NonNull ImageView ivTopWall, @NonNull LottieAnimationView lottieAnim) {
    this.rootView = rootView;
    this.coinView = coinView;
    this.ctlTop = ctlTop;
    this.ivTop = ivTop;
    this.ivTopWall = ivTopWall;
    this.lottieAnim = lottieAnim;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root; when attachToParent is true, parent must
    // be non-null for the addView call.
    View root = inflater.inflate(LayoutIds.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below.
    int id;
    // Each lookup first stores its ID in id, so the shared error after the block reports exactly
    // the view that was not found.
    missingId: {
      id = ViewIds.coinView;
      CoinView coinView = ViewBindings.findChildViewById(rootView, id);
      if (coinView == null) {
        break missingId;
      }

      id = ViewIds.ctlTop;
      ConstraintLayout ctlTop = ViewBindings.findChildViewById(rootView, id);
      if (ctlTop == null) {
        break missingId;
      }

      // flContainer must exist for the bind to succeed, but no field keeps it; a missing
      // flContainer throws even though the binding never exposes it.
      id = ViewIds.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = ViewIds.ivTop;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = ViewIds.ivTopWall;
      ImageView ivTopWall = ViewBindings.findChildViewById(rootView, id);
      if (ivTopWall == null) {
        break missingId;
      }

      // lottieAnim is the last check, so reaching the constructor means all six lookups, including
      // flContainer, succeeded.
      id = ViewIds.lottieAnim;
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; ivTop and ivTopWall differ in type, so
      // swapping them would not compile.
      return new FragmentShopBinding((CoordinatorLayout) rootView, coinView, ctlTop, ivTop, ivTopWall,
          lottieAnim);
    }
    // getResourceName gives the "package:id/name" form of the failed ID, e.g. ending in
    // "id/ctlTop" when that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
