/*
 * Gives typed access to the room-editing screen's children: the back, furniture, outfit-clearing,
 * collection and shop buttons, the decoration row, the room view and the bottom editing panel.
 * inflate builds the tree and passes its root to bind. bind checks each required id in turn and
 * builds the binding only when all of them resolve; otherwise it throws with the missing id's
 * resource name.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import b2.a_2;

import com.google.android.material.card.MaterialCardView;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.views.RoomEditBottomLayout;
import com.bridetia.healthapp.views.RoomLayout;

import n8.b_2;

public final class ActivityRoomEditBinding implements a_2 {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoomEditBottomLayout bottomLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivChangeFurniture;

  @NonNull
  public final AppCompatImageView ivClearOutfits;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final LinearLayout llChangedDecoration;

  @NonNull
  public final RoomLayout roomLayout;

  /**
   * Callers of the constructor must supply non-null views themselves; bind is the path that checks
   * them first.
   */
  public ActivityRoomEditBinding(@NonNull FrameLayout rootView,
      @NonNull RoomEditBottomLayout bottomLayout, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivChangeFurniture, @NonNull AppCompatImageView ivClearOutfits,
      @NonNull ImageView ivCollection, @NonNull ImageView ivShop,
      @NonNull LinearLayout llChangedDecoration, @NonNull RoomLayout roomLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.ivBack = ivBack;
    this.ivChangeFurniture = ivChangeFurniture;
    this.ivClearOutfits = ivClearOutfits;
    this.ivCollection = ivCollection;
    this.ivShop = ivShop;
    this.llChangedDecoration = llChangedDecoration;
    this.roomLayout = roomLayout;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root take the parent's layout params
    // without being added yet; a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(LayoutIds.activity_room_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomEditBinding bind(@NonNull View rootView) {
    int id;
    // The first check is bottomContainer, which is required only to be present; if it is missing,
    // bind stops before bottomLayout is looked up.
    missingId: {
      id = ViewIds.bottomContainer;
      MaterialCardView bottomContainer = (MaterialCardView) b_2.z(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = ViewIds.bottomLayout;
      RoomEditBottomLayout bottomLayout = (RoomEditBottomLayout) b_2.z(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = ViewIds.ivBack;
      ImageView ivBack = (ImageView) b_2.z(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.ivChangeFurniture;
      // If the view at this id is not an AppCompatImageView, the cast throws ClassCastException
      // instead of producing the missing-id error.
      AppCompatImageView ivChangeFurniture = (AppCompatImageView) b_2.z(rootView, id);
      if (ivChangeFurniture == null) {
        break missingId;
      }

      id = ViewIds.ivClearOutfits;
      AppCompatImageView ivClearOutfits = (AppCompatImageView) b_2.z(rootView, id);
      if (ivClearOutfits == null) {
        break missingId;
      }

      id = ViewIds.ivCollection;
      ImageView ivCollection = (ImageView) b_2.z(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = ViewIds.ivShop;
      ImageView ivShop = (ImageView) b_2.z(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = ViewIds.llChangedDecoration;
      LinearLayout llChangedDecoration = (LinearLayout) b_2.z(rootView, id);
      if (llChangedDecoration == null) {
        break missingId;
      }

      id = ViewIds.roomLayout;
      RoomLayout roomLayout = (RoomLayout) b_2.z(rootView, id);
      if (roomLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new ActivityRoomEditBinding((FrameLayout) rootView, bottomLayout, ivBack,
          ivChangeFurniture, ivClearOutfits, ivCollection, ivShop, llChangedDecoration, roomLayout);
    }
    // id holds the last id tried, which on this path is the one that resolved to null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
