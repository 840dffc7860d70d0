/*
 * Binds LayoutIds.fragment_goal_suggested: a RecyclerView, a LinearLayout named llLock and an
 * included layout found under layoutBtn. inflate builds the tree and bind checks three ids in
 * order, throwing on the first missing one. The include is wrapped in its own
 * LayoutTextButtonBinding as soon as it is found, before the later lookups run.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.LayoutIds;

import util.ViewLookup;

public final class FragmentGoalSuggestedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds a nested binding, not a View; its views are reached through it. Its id in the layout is
   * layoutBtn, not layoutTextButton.
   */
  @NonNull
  public final LayoutTextButtonBinding layoutTextButton;

  @NonNull
  public final LinearLayout llLock;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentGoalSuggestedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTextButtonBinding layoutTextButton, @NonNull LinearLayout llLock,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutTextButton = layoutTextButton;
    this.llLock = llLock;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalSuggestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalSuggestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(LayoutIds.fragment_goal_suggested, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalSuggestedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The include is found as a plain View and handed to LayoutTextButtonBinding.bind at once,
      // so anything that call throws stops this bind before llLock is checked.
      id = ViewIds.layoutBtn;
      View layoutBtn = ViewLookup.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }
      LayoutTextButtonBinding binding_layoutTextButton = LayoutTextButtonBinding.bind(layoutBtn);

      id = ViewIds.llLock;
      LinearLayout llLock = ViewLookup.findChildViewById(rootView, id);
      if (llLock == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewLookup.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentGoalSuggestedBinding((ConstraintLayout) rootView,
          binding_layoutTextButton, llLock, recyclerView);
    }
    // Reached only through a break; for example, a missing recyclerView leaves id equal to
    // ViewIds.recyclerView and the message names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
