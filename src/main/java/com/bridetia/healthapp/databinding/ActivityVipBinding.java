/*
 * Holds typed references to the views of the activity_vip layout, so callers use fields instead of
 * repeated lookups. Either inflate overload builds the hierarchy and hands its root to bind. bind
 * resolves sixteen child views by id in a fixed order and passes them, with the root, to the
 * constructor. The first id it cannot find ends the lookups and makes bind throw a
 * NullPointerException naming that id, so a binding returned by bind has every field set; the root
 * must also be a FrameLayout, because bind casts it.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.bridetia.core.component.views.corner.CornerFrameLayout;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.views.BezierView;

import viewutils.ViewBindings;

public final class ActivityVipBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind looked up every other field from it by id.
   */
  public final FrameLayout rootView;

  public final BezierView bezierView;

  public final MaterialButton btnBuy;

  public final MaterialButton btnReload;

  public final CornerFrameLayout flBottom;

  public final ImageView ivClose;

  public final ImageView ivTop;

  public final LottieAnimationView lottieView;

  public final LinearLayout llError;

  public final View navView;

  public final RecyclerView recyclerView;

  public final NestedScrollView scrollView;

  public final View topView;

  public final TextView tvAgree;

  public final TextView tvEquity1;

  public final TextView tvEquity2;

  public final TextView tvEquity3;

  /**
   * Assigns the views as passed with no null checks; only bind guarantees that none is null.
   */
  public ActivityVipBinding(FrameLayout rootView, BezierView bezierView, MaterialButton btnBuy,
      MaterialButton btnReload, CornerFrameLayout flBottom, ImageView ivClose, ImageView ivTop,
      LottieAnimationView lottieView, LinearLayout llError, View navView, RecyclerView recyclerView,
      NestedScrollView scrollView, View topView, TextView tvAgree, TextView tvEquity1,
      TextView tvEquity2, TextView tvEquity3) {
    this.rootView = rootView;
    this.bezierView = bezierView;
    this.btnBuy = btnBuy;
    this.btnReload = btnReload;
    this.flBottom = flBottom;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.lottieView = lottieView;
    this.llError = llError;
    this.navView = navView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.topView = topView;
    this.tvAgree = tvAgree;
    this.tvEquity1 = tvEquity1;
    this.tvEquity2 = tvEquity2;
    this.tvEquity3 = tvEquity3;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent and false returns the root detached and without layout params from any
   * parent.
   */
  public static ActivityVipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVipBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent; the addView
    // below does the attaching, so bind always receives the root and never the parent.
    View root = inflater.inflate(LayoutIds.activity_vip, parent, false);
    // With attachToParent true and a null parent, the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVipBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the return to the shared error path, and
    // id still holds the id that failed.
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the first in
      // sequence; with both btnBuy and tvAgree missing, only btnBuy is reported.
      id = ViewIds.bezierView;
      BezierView bezierView = ViewBindings.findView(rootView, id);
      if (bezierView == null) {
        break missingId;
      }

      id = ViewIds.btnBuy;
      MaterialButton btnBuy = ViewBindings.findView(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = ViewIds.btnReload;
      MaterialButton btnReload = ViewBindings.findView(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = ViewIds.flBottom;
      CornerFrameLayout flBottom = ViewBindings.findView(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      ImageView ivClose = ViewBindings.findView(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.ivTop;
      ImageView ivTop = ViewBindings.findView(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // The Lottie view is found under the id lav but exposed as lottieView.
      id = ViewIds.lav;
      LottieAnimationView lottieView = ViewBindings.findView(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = ViewIds.llError;
      LinearLayout llError = ViewBindings.findView(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = ViewIds.navView;
      View navView = ViewBindings.findView(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findView(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.scrollView;
      NestedScrollView scrollView = ViewBindings.findView(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The id top_view fills the field topView.
      id = ViewIds.top_view;
      View topView = ViewBindings.findView(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = ViewIds.tvAgree;
      TextView tvAgree = ViewBindings.findView(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = ViewIds.tvEquity1;
      TextView tvEquity1 = ViewBindings.findView(rootView, id);
      if (tvEquity1 == null) {
        break missingId;
      }

      id = ViewIds.tvEquity2;
      TextView tvEquity2 = ViewBindings.findView(rootView, id);
      if (tvEquity2 == null) {
        break missingId;
      }

      id = ViewIds.tvEquity3;
      TextView tvEquity3 = ViewBindings.findView(rootView, id);
      if (tvEquity3 == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast throws ClassCastException if bind
      // was given a root that is not a FrameLayout.
      return new ActivityVipBinding((FrameLayout) rootView, bezierView, btnBuy, btnReload, flBottom,
          ivClose, ivTop, lottieView, llError, navView, recyclerView, scrollView, topView, tvAgree,
          tvEquity1, tvEquity2, tvEquity3);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
