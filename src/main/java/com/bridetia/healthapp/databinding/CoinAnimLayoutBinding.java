/*
 * Binds a CoinView, two FrameLayouts and a shadow ImageView from coin_anim_layout. inflate
 * attaches the content to a required parent and binds that parent, so getRoot returns the caller's
 * container. bind accepts any View as root without a cast and throws a NullPointerException naming
 * the first of its four ids it cannot find.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.views.coin.CoinView;

import viewutils.ViewBindings;

public final class CoinAnimLayoutBinding implements ViewBinding {
  /**
   * Typed as View because it is the container passed to bind, not a specific layout class.
   */
  public final View rootView;

  public final CoinView coinView;

  public final FrameLayout flController;

  public final ImageView ivShadow;

  public final FrameLayout topLayout;

  public CoinAnimLayoutBinding(View rootView, CoinView coinView, FrameLayout flController,
      ImageView ivShadow, FrameLayout topLayout) {
    this.rootView = rootView;
    this.coinView = coinView;
    this.flController = flController;
    this.ivShadow = ivShadow;
    this.topLayout = topLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static CoinAnimLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A null parent is rejected up front with the message "parent", since the content is attached
    // into it and it becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches into parent; bind then searches parent for the four views.
    inflater.inflate(LayoutIds.coin_anim_layout, parent);
    return bind(parent);
  }

  public static CoinAnimLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      // When more than one view is absent, the error names coinView first and topLayout last,
      // following this order.
      id = ViewIds.coinView;
      CoinView coinView = ViewBindings.findView(rootView, id);
      if (coinView == null) {
        break missingId;
      }

      id = ViewIds.flController;
      FrameLayout flController = ViewBindings.findView(rootView, id);
      if (flController == null) {
        break missingId;
      }

      id = ViewIds.ivShadow;
      ImageView ivShadow = ViewBindings.findView(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = ViewIds.topLayout;
      FrameLayout topLayout = ViewBindings.findView(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      return new CoinAnimLayoutBinding(rootView, coinView, flController, ivShadow, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
