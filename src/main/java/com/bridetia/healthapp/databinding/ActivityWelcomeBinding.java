/*
 * Gives typed access to the activity_welcome layout, whose root must be a ConstraintLayout.
 * inflate builds the hierarchy unattached, adds it to a parent if asked, and passes the root to
 * bind. bind checks eight ids in order and throws a NullPointerException naming the first one it
 * cannot find. The constructor receives seven of the found views along with the root.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.views.PetSelectLayout;

import viewutils.ViewBindings;

public final class ActivityWelcomeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton btnConfirm;

  public final LottieAnimationView lottieView;

  public final LinearLayout llBottom;

  public final LinearLayout llTop;

  public final PetSelectLayout petSelectLayout;

  public final TextView tvLogin;

  public final TextView tvTermNote;

  public ActivityWelcomeBinding(ConstraintLayout rootView, MaterialButton btnConfirm,
      LottieAnimationView lottieView, LinearLayout llBottom, LinearLayout llTop,
      PetSelectLayout petSelectLayout, TextView tvLogin, TextView tvTermNote) {
    // Assigns the fields as passed; only bind guarantees they are non-null.
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.lottieView = lottieView;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.petSelectLayout = petSelectLayout;
    this.tvLogin = tvLogin;
    this.tvTermNote = tvTermNote;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityWelcomeBinding inflate(LayoutInflater inflater) {
    // A null parent and false leave the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityWelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root and not parent; the addView
    // below attaches it, and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(LayoutIds.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWelcomeBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findView(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The Lottie view's id is lav while its field is lottieView.
      id = ViewIds.lav;
      LottieAnimationView lottieView = ViewBindings.findView(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = ViewIds.llBottom;
      LinearLayout llBottom = ViewBindings.findView(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = ViewIds.llTop;
      LinearLayout llTop = ViewBindings.findView(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = ViewIds.petSelectLayout;
      PetSelectLayout petSelectLayout = ViewBindings.findView(rootView, id);
      if (petSelectLayout == null) {
        break missingId;
      }

      id = ViewIds.tvLogin;
      TextView tvLogin = ViewBindings.findView(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = ViewIds.tvTermNote;
      TextView tvTermNote = ViewBindings.findView(rootView, id);
      if (tvTermNote == null) {
        break missingId;
      }

      // tvTitle must be present or bind throws, but the constructor has no slot for it, so the
      // binding exposes no tvTitle field and it is reachable only through rootView.
      id = ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findView(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException for any root that is not a ConstraintLayout.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, btnConfirm, lottieView,
          llBottom, llTop, petSelectLayout, tvLogin, tvTermNote);
    }
    // id still holds the id of the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
