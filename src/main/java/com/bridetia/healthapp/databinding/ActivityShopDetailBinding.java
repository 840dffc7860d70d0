/*
 * Binds the shop detail screen's coin display, back button, list and room view to typed fields
 * under a CoordinatorLayout root. inflate creates the tree and passes its root to bind. bind
 * checks each of the four ids in order and either returns a complete binding or throws with the
 * first missing id's resource name.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import b2.a_2;

import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.views.RoomLayout;
import com.bridetia.healthapp.views.coin.CoinView;

import n8.b_2;

public final class ActivityShopDetailBinding implements a_2 {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoinView coinView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoomLayout roomLayout;

  /**
   * Stores the given views without checks; bind guarantees they exist first.
   */
  public ActivityShopDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoinView coinView, @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView,
      @NonNull RoomLayout roomLayout) {
    this.rootView = rootView;
    this.coinView = coinView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.roomLayout = roomLayout;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; attaching happens below when requested
    // and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of the block, leaving id pointing at the missing view for the
    // message below.
    missingId: {
      id = ViewIds.coinView;
      CoinView coinView = (CoinView) b_2.z(rootView, id);
      if (coinView == null) {
        break missingId;
      }

      id = ViewIds.ivBack;
      ImageView ivBack = (ImageView) b_2.z(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = (RecyclerView) b_2.z(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.roomLayout;
      RoomLayout roomLayout = (RoomLayout) b_2.z(rootView, id);
      if (roomLayout == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout makes this cast throw.
      return new ActivityShopDetailBinding((CoordinatorLayout) rootView, coinView, ivBack,
          recyclerView, roomLayout);
    }
    // Only the first missing id is named; for example, with coinView and roomLayout both absent,
    // the message names coinView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
