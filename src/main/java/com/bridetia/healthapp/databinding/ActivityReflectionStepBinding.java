/*
 * Wraps the reflection step layout, whose only bound view is its root ConstraintLayout; inflate
 * reads LayoutIds.activity_reflection_step, and bind wraps the result without looking up any
 * children.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.bridetia.healthapp.LayoutIds;

public final class ActivityReflectionStepBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ActivityReflectionStepBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityReflectionStepBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityReflectionStepBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps the inflated root as bind's argument; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_reflection_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityReflectionStepBinding bind(View rootView) {
    // With no child lookups, this explicit check is the only guard against a null root, and it
    // throws before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityReflectionStepBinding((ConstraintLayout) rootView);
  }
}
