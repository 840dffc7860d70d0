/*
 * Wraps the reward-result screen's view tree in an object whose final fields point directly at its
 * child views, so callers avoid repeated id lookups. The two inflate methods build the tree and
 * pass its root to bind. bind resolves each required child by id in a fixed order and returns a
 * fully populated instance, or throws naming the first id it could not find. The button area is
 * resolved as a nested binding of its own.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import b2.a_2;

import com.airbnb.lottie.LottieAnimationView;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.views.coin.CoinAnimLayout;

import n8.b_2;

/**
 * Each field is assigned once in the constructor, so a held instance keeps pointing at the same
 * view objects for its whole life.
 */
public final class ActivityRewardsResultBinding implements a_2 {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CoinAnimLayout coinAnimLayout;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivGlowBack;

  @NonNull
  public final ImageView ivGlowFront;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final LottieAnimationView lavBox;

  /**
   * Nested binding built from the button subtree, so its inner views are reached through this
   * object rather than through lookups in this class.
   */
  @NonNull
  public final LayoutTextStrokeButtonBinding layoutBtn;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvType;

  /**
   * Stores the given references as they are, with no lookup or check; bind does the validation
   * before it calls this.
   */
  public ActivityRewardsResultBinding(@NonNull FrameLayout rootView,
      @NonNull CoinAnimLayout coinAnimLayout,
      @NonNull ImageView ivCoin, @NonNull ImageView ivGlowBack, @NonNull ImageView ivGlowFront,
      @NonNull ImageView ivImg, @NonNull LottieAnimationView lav,
      @NonNull LottieAnimationView lavBox, @NonNull LayoutTextStrokeButtonBinding layoutBtn,
      @NonNull LinearLayout llCoin, @NonNull TextView tvCoin, @NonNull TextView tvContent,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.coinAnimLayout = coinAnimLayout;
    this.ivCoin = ivCoin;
    this.ivGlowBack = ivGlowBack;
    this.ivGlowFront = ivGlowFront;
    this.ivImg = ivImg;
    this.lav = lav;
    this.lavBox = lavBox;
    this.layoutBtn = layoutBtn;
    this.llCoin = llCoin;
    this.tvCoin = tvCoin;
    this.tvContent = tvContent;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardsResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and attaching
    // is done by hand below; passing attachToParent as true with a null parent makes addView
    // throw.
    View root = inflater.inflate(LayoutIds.activity_rewards_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardsResultBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends any failed lookup straight to the error path with id still holding
    // the id that failed, while a full success returns from inside the block and never reaches the
    // throw.
    missingId: {
      id = ViewIds.coinAnimLayout;
      CoinAnimLayout coinAnimLayout = (CoinAnimLayout) b_2.z(rootView, id);
      if (coinAnimLayout == null) {
        break missingId;
      }

      // flCenter must be present for the bind to succeed, though only its presence is checked.
      id = ViewIds.flCenter;
      FrameLayout flCenter = (FrameLayout) b_2.z(rootView, id);
      if (flCenter == null) {
        break missingId;
      }

      id = ViewIds.ivCoin;
      ImageView ivCoin = (ImageView) b_2.z(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = ViewIds.ivGlowBack;
      ImageView ivGlowBack = (ImageView) b_2.z(rootView, id);
      if (ivGlowBack == null) {
        break missingId;
      }

      id = ViewIds.ivGlowFront;
      ImageView ivGlowFront = (ImageView) b_2.z(rootView, id);
      if (ivGlowFront == null) {
        break missingId;
      }

      id = ViewIds.ivImg;
      ImageView ivImg = (ImageView) b_2.z(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = ViewIds.lav;
      LottieAnimationView lav = (LottieAnimationView) b_2.z(rootView, id);
      if (lav == null) {
        break missingId;
      }

      id = ViewIds.lavBox;
      LottieAnimationView lavBox = (LottieAnimationView) b_2.z(rootView, id);
      if (lavBox == null) {
        break missingId;
      }

      id = ViewIds.layoutBtn;
      View layoutBtn = b_2.z(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }
      // The nested bind runs after the null check on the button root and before llCoin and the
      // later ids are looked up.
      LayoutTextStrokeButtonBinding binding_layoutBtn = LayoutTextStrokeButtonBinding.bind(layoutBtn);

      id = ViewIds.llCoin;
      LinearLayout llCoin = (LinearLayout) b_2.z(rootView, id);
      if (llCoin == null) {
        break missingId;
      }

      id = ViewIds.tvCoin;
      TextView tvCoin = (TextView) b_2.z(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = ViewIds.tvContent;
      TextView tvContent = (TextView) b_2.z(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds.tvType;
      TextView tvType = (TextView) b_2.z(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ActivityRewardsResultBinding((FrameLayout) rootView, coinAnimLayout,
          ivCoin, ivGlowBack, ivGlowFront, ivImg, lav, lavBox, binding_layoutBtn, llCoin, tvCoin,
          tvContent, tvType);
    }
    // Lookups run in declaration order, so only the first missing view is reported; with ivCoin
    // and tvType both absent, the message names ivCoin. getResourceName throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
