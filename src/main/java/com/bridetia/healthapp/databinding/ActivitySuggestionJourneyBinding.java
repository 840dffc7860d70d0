/*
 * Binds the activity_suggestion_journey layout, rooted at a CoordinatorLayout, exposing its app
 * bar, collapsing toolbar, several header views, a Lottie animation view and a RecyclerView.
 * inflate builds the layout detached, optionally adds it to the given parent, and passes it to
 * bind. bind resolves each child by ID in the order written and stops at the first one absent,
 * throwing a NullPointerException that names it. Only a complete set of views yields an instance.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.RootBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import viewutil.ViewLookup;

/**
 * Every field is final and, when built through bind, non-null, so callers can use the views
 * without null checks.
 */
public final class ActivitySuggestionJourneyBinding implements RootBinding {
  public final CoordinatorLayout rootView;

  public final AppBarLayout appBar;

  public final View barView;

  public final CollapsingToolbarLayout collapsingToolbarLayout;

  public final View floatingTopView;

  public final ShapeableImageView backImage;

  public final LottieAnimationView animationView;

  public final RecyclerView recyclerView;

  public final View topView;

  /**
   * Arguments are matched by position. barView, floatingTopView and topView are all plain View, so
   * reordering them would compile yet swap the fields.
   */
  public ActivitySuggestionJourneyBinding(CoordinatorLayout rootView,
      AppBarLayout appBar, View barView,
      CollapsingToolbarLayout collapsingToolbarLayout, View floatingTopView,
      ShapeableImageView backImage, LottieAnimationView animationView,
      RecyclerView recyclerView, View topView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.barView = barView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.floatingTopView = floatingTopView;
    this.backImage = backImage;
    this.animationView = animationView;
    this.recyclerView = recyclerView;
    this.topView = topView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that uses no parent and no attachment.
   */
  public static ActivitySuggestionJourneyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySuggestionJourneyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout root rather than parent. A
    // non-null parent still provides layout params.
    View root = inflater.inflate(LayoutIds.activity_suggestion_journey, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySuggestionJourneyBinding bind(View rootView) {
    int id;
    // Each step stores the ID before its lookup, so breaking out of this block leaves id naming
    // the view that was missing.
    missingId: {
      id = ViewIds.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewLookup.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.barView;
      View barView = ViewLookup.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = ViewIds.collapsingToolbarLayout;
      // The casts assume the layout declares these IDs with the matching widget classes. A
      // mismatch throws ClassCastException instead of the missing-view error.
      CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewLookup.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = ViewIds.fTopView;
      View floatingTopView = ViewLookup.findChildViewById(rootView, id);
      if (floatingTopView == null) {
        break missingId;
      }

      id = ViewIds.ivBack;
      ShapeableImageView backImage = (ShapeableImageView) ViewLookup.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = ViewIds.lav;
      LottieAnimationView animationView = (LottieAnimationView) ViewLookup.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.top_view;
      View topView = ViewLookup.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView title = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires the inflated root to be a CoordinatorLayout.
      return new ActivitySuggestionJourneyBinding((CoordinatorLayout) rootView, appBar, barView,
          collapsingToolbarLayout, floatingTopView, backImage, animationView, recyclerView, topView
         );
    }
    // Reached only through a break, where id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
