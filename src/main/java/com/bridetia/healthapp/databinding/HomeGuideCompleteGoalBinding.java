/*
 * Binds the home_guide_complete_goal layout: a ConstraintLayout root with a Lottie animation view,
 * a Space and a RoleTextView hint. inflate builds the views detached, optionally attaches them,
 * then calls bind. bind requires all three children in order and throws with the resource name of
 * the first one absent. It keeps only lav and tvHint, because the constructor has no parameter for
 * the Space.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bridetia.core.component.views.RoleTextView;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class HomeGuideCompleteGoalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lav;

  /**
   * The hint text view has the RoleTextView type, so the lookup needs the layout to declare that
   * class.
   */
  @NonNull
  public final RoleTextView tvHint;

  public HomeGuideCompleteGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lav, @NonNull RoleTextView tvHint) {
    this.rootView = rootView;
    this.lav = lav;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeGuideCompleteGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeGuideCompleteGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the ConstraintLayout root; a true attachToParent flag needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.home_guide_complete_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeGuideCompleteGoalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below.
    int id;
    // A failed lookup breaks out with id still set to that view's ID, so only the first missing
    // child is reported.
    missingId: {
      id = ViewIds.lav;
      LottieAnimationView lav = ViewBindings.findChildViewById(rootView, id);
      if (lav == null) {
        break missingId;
      }

      // space is checked for presence only; a layout without it throws here even though no field
      // keeps it.
      id = ViewIds.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // tvHint is checked last, after space, so a layout missing both reports space.
      id = ViewIds.tvHint;
      RoleTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The constructor receives only lav and tvHint alongside the cast root.
      return new HomeGuideCompleteGoalBinding((ConstraintLayout) rootView, lav, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
