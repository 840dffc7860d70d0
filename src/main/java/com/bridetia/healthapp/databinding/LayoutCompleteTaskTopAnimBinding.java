/*
 * Inflates or wraps the layout_complete_task_top_anim layout and holds its FrameLayout root plus
 * eight children: an AppCompatImageView, two LottieAnimationViews, a CornerLinearLayout and four
 * text views. bind resolves the ids one by one in a fixed order, throws a NullPointerException
 * naming the first id not found, and otherwise hands all eight views with the root to the
 * constructor. Fields are final, so a binding always refers to the same views for its lifetime.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bridetia.core.component.views.corner.CornerLinearLayout;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class LayoutCompleteTaskTopAnimBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final AppCompatImageView coinIcon;

  /**
   * The two Lottie fields come from different ids: lavAnim from ViewIds.lav and lottieAnim from
   * ViewIds.lottieView.
   */
  @NonNull
  public final LottieAnimationView lavAnim;

  @NonNull
  public final LottieAnimationView lottieAnim;

  /**
   * Filled from ViewIds.topView; the text fields likewise map from tvCoinCount, tvContent, tvCount
   * and tvTodayCount, and coinIcon from ivCoin.
   */
  @NonNull
  public final CornerLinearLayout topLayout;

  @NonNull
  public final TextView coinCountText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView todayCountText;

  /**
   * Stores the nine views as passed; presence is checked only when the binding comes from bind.
   */
  public LayoutCompleteTaskTopAnimBinding(@NonNull FrameLayout root,
      @NonNull AppCompatImageView coinIcon, @NonNull LottieAnimationView lavAnim,
      @NonNull LottieAnimationView lottieAnim, @NonNull CornerLinearLayout topLayout,
      @NonNull TextView coinCountText, @NonNull TextView contentText, @NonNull TextView countText,
      @NonNull TextView todayCountText) {
    this.root = root;
    this.coinIcon = coinIcon;
    this.lavAnim = lavAnim;
    this.lottieAnim = lottieAnim;
    this.topLayout = topLayout;
    this.coinCountText = coinCountText;
    this.contentText = contentText;
    this.countText = countText;
    this.todayCountText = todayCountText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutCompleteTaskTopAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompleteTaskTopAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params but the view is not attached yet, so the FrameLayout root, not
    // the parent, goes to bind.
    View root = inflater.inflate(LayoutIds.layout_complete_task_top_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompleteTaskTopAnimBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.ivCoin;
      // The cast requires an AppCompatImageView under ivCoin; a view of another type there throws
      // ClassCastException rather than the missing-view error.
      AppCompatImageView coinIcon =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = ViewIds.lav;
      LottieAnimationView lavAnim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lavAnim == null) {
        break missingId;
      }

      id = ViewIds.lottieView;
      LottieAnimationView lottieAnim =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = ViewIds.topView;
      CornerLinearLayout topLayout = (CornerLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = ViewIds.tvCoinCount;
      TextView coinCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coinCountText == null) {
        break missingId;
      }

      id = ViewIds.tvContent;
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = ViewIds.tvCount;
      TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = ViewIds.tvTodayCount;
      TextView todayCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (todayCountText == null) {
        break missingId;
      }

      // Reached only once all eight lookups succeed; the FrameLayout cast of the root happens
      // here, last.
      return new LayoutCompleteTaskTopAnimBinding((FrameLayout) rootView, coinIcon, lavAnim,
          lottieAnim, topLayout, coinCountText, contentText, countText, todayCountText);
    }
    // id still holds the failed lookup's id; for example, if every view through tvContent is found
    // and tvCount is not, the message names tvCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
