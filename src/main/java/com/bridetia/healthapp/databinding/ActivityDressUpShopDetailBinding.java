/*
 * Wraps the dress-up shop detail layout in a holder of typed child-view references. inflate builds
 * the view tree and passes its root to bind. bind looks up each required child by ID and builds
 * the holder only after every lookup succeeds, so callers can read any field without a null check.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.views.RoomLayout;
import com.bridetia.healthapp.views.coin.CoinView;
import com.bridetia.healthapp.views.dressup.DressUpView;

import androidx.viewbinding.ViewBindings;

public final class ActivityDressUpShopDetailBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final CoinView coinView;

  public final FrameLayout flContent;

  public final ImageView ivBack;

  public final DressUpView lav;

  public final RecyclerView recyclerView;

  public final RoomLayout roomLayout;

  public ActivityDressUpShopDetailBinding(CoordinatorLayout rootView,
      CoinView coinView, FrameLayout flContent, ImageView ivBack,
      DressUpView lav, RecyclerView recyclerView,
      RoomLayout roomLayout) {
    this.rootView = rootView;
    this.coinView = coinView;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.lav = lav;
    this.recyclerView = recyclerView;
    this.roomLayout = roomLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityDressUpShopDetailBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  public static ActivityDressUpShopDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is what bind needs. Attaching is done by hand afterwards, so a true flag requires a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.activity_dress_up_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDressUpShopDetailBinding bind(View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so breaking out leaves id naming the
    // first missing child in this lookup order.
    missingId: {
      id = ViewIds.coinView;
      CoinView coinView = (CoinView) ViewBindings.findChildViewById(rootView, id);
      if (coinView == null) {
        break missingId;
      }

      id = ViewIds.flContent;
      FrameLayout flContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = ViewIds.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.lav;
      DressUpView lav = (DressUpView) ViewBindings.findChildViewById(rootView, id);
      if (lav == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.roomLayout;
      RoomLayout roomLayout = (RoomLayout) ViewBindings.findChildViewById(rootView, id);
      if (roomLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a CoordinatorLayout; any other root type
      // throws ClassCastException here.
      return new ActivityDressUpShopDetailBinding((CoordinatorLayout) rootView, coinView, flContent,
          ivBack, lav, recyclerView, roomLayout);
    }
    // Reached only through a break. The resource name, in package:type/entry form, tells the
    // reader which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
