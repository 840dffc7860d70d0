/*
 * Binds the onboarding goal-suggestion layout, exposing the root ConstraintLayout and eight child
 * views as final fields. inflate inflates the layout, attaches it to a parent if asked, and hands
 * the root to bind. bind resolves ten child ids in a fixed order. It builds the holder only when
 * every lookup succeeds, and otherwise throws a NullPointerException naming the first id it could
 * not find.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import util.ViewFinder;

public final class FragmentOnboardingSuggestionGoalsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton btnNext;

  public final FrameLayout flNote;

  public final LottieAnimationView lav;

  public final View navView;

  public final RecyclerView recyclerView;

  public final View statusView;

  public final TextView tvHint;

  public final TextView tvNote;

  public FragmentOnboardingSuggestionGoalsBinding(ConstraintLayout rootView,
      MaterialButton btnNext, FrameLayout flNote,
      LottieAnimationView lav, View navView, RecyclerView recyclerView,
      View statusView, TextView tvHint, TextView tvNote) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.flNote = flNote;
    this.lav = lav;
    this.navView = navView;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.tvHint = tvHint;
    this.tvNote = tvNote;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentOnboardingSuggestionGoalsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOnboardingSuggestionGoalsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView attaches the root at most once. A null
    // parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(LayoutIds.fragment_onboarding_suggestion_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOnboardingSuggestionGoalsBinding bind(View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves id set to the missing view. The
    // search order decides which name is reported when several are absent: with btnNext present
    // and flGoal missing, the message names flGoal and later ids are never searched.
    missingId: {
      id = ViewIds.btnNext;
      // The cast runs before the null check, so a view of another type under this id throws
      // ClassCastException instead of the missing-view exception; casting null itself succeeds.
      MaterialButton btnNext = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // flGoal, and ivBottom below, must be present for bind to succeed, but neither is stored in
      // a field, so callers cannot reach them through this holder.
      id = ViewIds.flGoal;
      LinearLayout flGoal = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (flGoal == null) {
        break missingId;
      }

      id = ViewIds.flNote;
      FrameLayout flNote = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (flNote == null) {
        break missingId;
      }

      id = ViewIds.ivBottom;
      ImageView ivBottom = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = ViewIds.lav;
      LottieAnimationView lav = (LottieAnimationView) ViewFinder.findChildViewById(rootView, id);
      if (lav == null) {
        break missingId;
      }

      id = ViewIds.navView;
      View navView = ViewFinder.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.statusView;
      View statusView = ViewFinder.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = ViewIds.tvHint;
      TextView tvHint = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = ViewIds.tvNote;
      TextView tvNote = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // This is reached only when all ten lookups found a view. The root is cast to
      // ConstraintLayout, so the layout's top element must be one.
      return new FragmentOnboardingSuggestionGoalsBinding((ConstraintLayout) rootView, btnNext,
          flNote, lav, navView, recyclerView, statusView, tvHint, tvNote);
    }
    // The numeric id is turned into its full resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
