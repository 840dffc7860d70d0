/*
 * Holds typed references to the fragment_my_goals layout: the add-goal button and its container,
 * an empty-state layout with its text, and a RecyclerView. The inflate overloads produce the tree
 * and call bind. bind checks five ids in a fixed order and builds the binding only when each
 * returns a non-null view. The root is kept as a FrameLayout and returned from b().
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import b2.a_2;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import n8.b_2;

public final class FragmentMyGoalsBinding implements a_2 {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addGoalButton;

  @NonNull
  public final FrameLayout addGoalContainer;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  /**
   * rootView and addGoalContainer are both FrameLayout, so passing them swapped would compile.
   * bind relies on this parameter order, which here matches the field order.
   */
  public FragmentMyGoalsBinding(@NonNull FrameLayout rootView,
      @NonNull ExtendedFloatingActionButton addGoalButton,
      @NonNull FrameLayout addGoalContainer, @NonNull LinearLayout emptyLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.addGoalButton = addGoalButton;
    this.addGoalContainer = addGoalContainer;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static FragmentMyGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params; attaching is done by addView so the layout
    // root, not the parent, is what bind receives.
    View root = inflater.inflate(LayoutIds.fragment_my_goals, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyGoalsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Example: with recyclerView absent, fabCenterAddGoal, flAddGoal and layoutEmpty are found and
    // the fourth check breaks out. tvEmpty is never looked up, and the error names recyclerView's
    // resource.
    missingId: {
      id = ViewIds.fabCenterAddGoal;
      ExtendedFloatingActionButton addGoalButton = b_2.z(rootView, id);
      if (addGoalButton == null) {
        break missingId;
      }

      id = ViewIds.flAddGoal;
      FrameLayout addGoalContainer = b_2.z(rootView, id);
      if (addGoalContainer == null) {
        break missingId;
      }

      id = ViewIds.layoutEmpty;
      LinearLayout emptyLayout = b_2.z(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = b_2.z(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.tvEmpty;
      TextView emptyText = b_2.z(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Requires the layout's root element to be a FrameLayout; any other type makes this cast
      // throw ClassCastException.
      return new FragmentMyGoalsBinding((FrameLayout) rootView, addGoalButton, addGoalContainer,
          emptyLayout, recyclerView, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
