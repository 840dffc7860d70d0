/*
 * Binds LayoutIds.fragment_home, a CoordinatorLayout screen with a collapsing app bar and a Lottie
 * background. It also holds a room area, three image buttons, a list, a travel text and an
 * extended add-goal button. inflate builds the tree and passes its root to bind. bind checks
 * fourteen ids in a fixed order and keeps every one of them. Two of them are included layouts,
 * each wrapped in its own nested binding class as soon as it is found. The object holds only these
 * final references and the root.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.views.RoomLayout;

import util.ViewLookup;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ExtendedFloatingActionButton fabAddGoal;

  @NonNull
  public final FrameLayout flRoom;

  @NonNull
  public final AppCompatImageButton ivFurniture;

  @NonNull
  public final AppCompatImageButton ivMenu;

  @NonNull
  public final AppCompatImageButton ivOutfits;

  /**
   * Nested binding for the include with id layoutHeader; the header's views are reached through
   * this object, not directly.
   */
  @NonNull
  public final LayoutGoalTaskHeaderBinding layoutHeader;

  /**
   * Nested binding for the include with id layoutTravelProgress, built during bind before lottieBg
   * is looked up.
   */
  @NonNull
  public final LayoutTravelProgressBinding layoutTravelProgress;

  @NonNull
  public final LottieAnimationView lottieBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoomLayout roomLayout;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvTravel;

  /**
   * Takes fifteen views in field order; ivFurniture, ivMenu and ivOutfits are all
   * AppCompatImageButton, so swapping them compiles and silently binds the wrong button.
   */
  public FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ExtendedFloatingActionButton fabAddGoal, @NonNull FrameLayout flRoom,
      @NonNull AppCompatImageButton ivFurniture, @NonNull AppCompatImageButton ivMenu,
      @NonNull AppCompatImageButton ivOutfits, @NonNull LayoutGoalTaskHeaderBinding layoutHeader,
      @NonNull LayoutTravelProgressBinding layoutTravelProgress,
      @NonNull LottieAnimationView lottieBg, @NonNull RecyclerView recyclerView,
      @NonNull RoomLayout roomLayout, @NonNull View topView, @NonNull TextView tvTravel) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.fabAddGoal = fabAddGoal;
    this.flRoom = flRoom;
    this.ivFurniture = ivFurniture;
    this.ivMenu = ivMenu;
    this.ivOutfits = ivOutfits;
    this.layoutHeader = layoutHeader;
    this.layoutTravelProgress = layoutTravelProgress;
    this.lottieBg = lottieBg;
    this.recyclerView = recyclerView;
    this.roomLayout = roomLayout;
    this.topView = topView;
    this.tvTravel = tvTravel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches because false is passed; parent only supplies layout params. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(LayoutIds.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so a break exits with the id of the view that was missing.
    // For example, if flRoom is absent, id equals ViewIds.flRoom, and ivFurniture and later ids
    // are never looked up.
    missingId: {
      id = ViewIds.appBar;
      AppBarLayout appBar = ViewLookup.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewLookup.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = ViewIds.fabAddGoal;
      ExtendedFloatingActionButton fabAddGoal = ViewLookup.findChildViewById(rootView, id);
      if (fabAddGoal == null) {
        break missingId;
      }

      id = ViewIds.flRoom;
      FrameLayout flRoom = ViewLookup.findChildViewById(rootView, id);
      if (flRoom == null) {
        break missingId;
      }

      id = ViewIds.ivFurniture;
      AppCompatImageButton ivFurniture = ViewLookup.findChildViewById(rootView, id);
      if (ivFurniture == null) {
        break missingId;
      }

      id = ViewIds.ivMenu;
      AppCompatImageButton ivMenu = ViewLookup.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = ViewIds.ivOutfits;
      AppCompatImageButton ivOutfits = ViewLookup.findChildViewById(rootView, id);
      if (ivOutfits == null) {
        break missingId;
      }

      // The include is found as a plain View and immediately passed to
      // LayoutGoalTaskHeaderBinding.bind. Anything that nested bind throws ends this bind before
      // layoutTravelProgress is checked.
      id = ViewIds.layoutHeader;
      View layoutHeader = ViewLookup.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      LayoutGoalTaskHeaderBinding binding_layoutHeader = LayoutGoalTaskHeaderBinding.bind(layoutHeader);

      // The same two-step handling as layoutHeader: look up the include's root, then wrap it in
      // LayoutTravelProgressBinding.
      id = ViewIds.layoutTravelProgress;
      View layoutTravelProgress = ViewLookup.findChildViewById(rootView, id);
      if (layoutTravelProgress == null) {
        break missingId;
      }
      LayoutTravelProgressBinding binding_layoutTravelProgress = LayoutTravelProgressBinding.bind(layoutTravelProgress);

      id = ViewIds.lottieBg;
      LottieAnimationView lottieBg = ViewLookup.findChildViewById(rootView, id);
      if (lottieBg == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewLookup.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.roomLayout;
      RoomLayout roomLayout = ViewLookup.findChildViewById(rootView, id);
      if (roomLayout == null) {
        break missingId;
      }

      id = ViewIds.topView;
      View topView = ViewLookup.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = ViewIds.tvTravel;
      TextView tvTravel = ViewLookup.findChildViewById(rootView, id);
      if (tvTravel == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, appBar,
          collapsingToolbarLayout, fabAddGoal, flRoom, ivFurniture, ivMenu, ivOutfits,
          binding_layoutHeader, binding_layoutTravelProgress, lottieBg, recyclerView, roomLayout,
          topView, tvTravel);
    }
    // Reached only after a break; getResourceName turns the leftover id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
