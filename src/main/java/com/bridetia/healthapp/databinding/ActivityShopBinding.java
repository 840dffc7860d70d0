/*
 * Binds the shop screen's fragment container and back button to typed fields. inflate builds the
 * tree, and bind requires both ids to resolve or throws naming the missing one.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import b2.a_2;

import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import n8.b_2;

public final class ActivityShopBinding implements a_2 {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView flContainer;

  @NonNull
  public final ImageView ivBack;

  public ActivityShopBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView flContainer, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since the view is added by hand after
    // inflating without attaching.
    View root = inflater.inflate(LayoutIds.activity_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopBinding bind(@NonNull View rootView) {
    int id;
    // flContainer is looked up before ivBack, so if both are missing the error names flContainer.
    missingId: {
      id = ViewIds.flContainer;
      FragmentContainerView flContainer = (FragmentContainerView) b_2.z(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = ViewIds.ivBack;
      ImageView ivBack = (ImageView) b_2.z(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityShopBinding((FrameLayout) rootView, flContainer, ivBack);
    }
    // Reached only after a break, with id holding the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
