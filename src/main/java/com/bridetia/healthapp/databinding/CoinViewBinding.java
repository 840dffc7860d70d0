/*
 * Gives typed access to the coin image and coin text of coin_view. inflate requires a parent,
 * attaches the content to it, and binds that parent as the root. bind checks three ids in order
 * and throws a NullPointerException naming the first it cannot find.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import viewutils.ViewBindings;

public final class CoinViewBinding implements ViewBinding {
  /**
   * The container given to bind, kept as a plain View with no cast.
   */
  public final View rootView;

  public final ImageView ivCoin;

  public final TextView tvCoin;

  public CoinViewBinding(View rootView, ImageView ivCoin, TextView tvCoin) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.tvCoin = tvCoin;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static CoinViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches directly into parent, so the returned binding's root is the parent and not a new
    // view.
    inflater.inflate(LayoutIds.coin_view, parent);
    return bind(parent);
  }

  public static CoinViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.ivCoin;
      ImageView ivCoin = ViewBindings.findView(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      // space has no field, but bind still requires it: a layout without it fails here before
      // tvCoin is looked up.
      id = ViewIds.space;
      Space space = ViewBindings.findView(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = ViewIds.tvCoin;
      TextView tvCoin = ViewBindings.findView(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      return new CoinViewBinding(rootView, ivCoin, tvCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
