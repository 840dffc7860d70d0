/*
 * Exposes the fragment_onboarding_generate_goals layout as typed fields: a background image, a
 * Lottie animation view, a progress indicator inside a CornerFrameLayout container, and a note
 * text. inflate turns the layout into views and passes the root to bind. bind tests five ids in a
 * fixed order and constructs the binding only if each lookup yields a view; the first failure
 * throws with that id's resource name. The root is held as a ConstraintLayout and handed back by
 * b().
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import b2.a_2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.bridetia.core.component.views.corner.CornerFrameLayout;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import n8.b_2;

public final class FragmentOnboardingGenerateGoalsBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CornerFrameLayout progressContainer;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextView noteText;

  /**
   * The parameter order (container, background, animation, indicator, note) follows the order bind
   * checks ids, not the order the fields are declared.
   */
  public FragmentOnboardingGenerateGoalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerFrameLayout progressContainer, @NonNull ImageView backgroundImage,
      @NonNull LottieAnimationView animationView,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull TextView noteText) {
    this.rootView = rootView;
    this.progressContainer = progressContainer;
    this.backgroundImage = backgroundImage;
    this.animationView = animationView;
    this.progressIndicator = progressIndicator;
    this.noteText = noteText;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingGenerateGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingGenerateGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params while
    // still returning the root itself; addView then attaches it if asked.
    View root = inflater.inflate(LayoutIds.fragment_onboarding_generate_goals, parent, false);
    // Requires a non-null parent when true, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingGenerateGoalsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Example: if lav is missing, flProgress and ivBg pass and the third check breaks.
    // progressIndicator and tvNote are skipped, and the thrown message carries lav's resource
    // name.
    missingId: {
      id = ViewIds.flProgress;
      CornerFrameLayout progressContainer = b_2.z(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = ViewIds.ivBg;
      ImageView backgroundImage = b_2.z(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = ViewIds.lav;
      LottieAnimationView animationView = b_2.z(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = ViewIds.progressIndicator;
      LinearProgressIndicator progressIndicator = b_2.z(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = ViewIds.tvNote;
      TextView noteText = b_2.z(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root element; any other root throws
      // ClassCastException even when all five children are found.
      return new FragmentOnboardingGenerateGoalsBinding((ConstraintLayout) rootView,
          progressContainer, backgroundImage, animationView, progressIndicator, noteText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
