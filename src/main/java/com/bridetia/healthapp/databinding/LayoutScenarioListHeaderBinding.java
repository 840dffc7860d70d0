/*
 * Binds the scenario list header, whose FrameLayout root has no child views that this binding
 * requires or exposes; bind only checks and casts the root.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridetia.healthapp.LayoutIds;

public final class LayoutScenarioListHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LayoutScenarioListHeaderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScenarioListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScenarioListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent set to true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(LayoutIds.layout_scenario_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScenarioListHeaderBinding bind(@NonNull View rootView) {
    // rootView is annotated non-null but still checked, because casting null succeeds in Java and
    // a null root would otherwise be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new LayoutScenarioListHeaderBinding((FrameLayout) rootView);
  }
}
