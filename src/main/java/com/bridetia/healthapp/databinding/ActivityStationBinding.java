/*
 * Binds the activity_station layout, whose root is a ConstraintLayout with no child views
 * referenced, so bind only checks for null and casts.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.RootBinding;

import com.bridetia.healthapp.LayoutIds;

public final class ActivityStationBinding implements RootBinding {
  public final ConstraintLayout rootView;

  public ActivityStationBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityStationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityStationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the layout root, not parent, comes back. Attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityStationBinding bind(View rootView) {
    // With no child lookups, this null check is the only validation. A root that is not a
    // ConstraintLayout fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityStationBinding((ConstraintLayout) rootView);
  }
}
