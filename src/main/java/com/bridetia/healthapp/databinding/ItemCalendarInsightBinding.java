/*
 * Binds the item_calendar_insight layout, exposing only its ConstraintLayout root. inflate builds
 * the views detached, optionally attaches them, and calls bind. bind still requires a tvDate child
 * and throws with its resource name when it is missing, though no field keeps that view.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class ItemCalendarInsightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only field is the root, so any child view has to be looked up from it directly.
   */
  public ItemCalendarInsightBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarInsightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root; a true attachToParent flag needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.item_calendar_insight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarInsightBinding bind(@NonNull View rootView) {
    // tvDate must be present for the bind to succeed, even though the constructor never receives
    // it.
    int id = ViewIds.tvDate;
    TextView tvDate = ViewBindings.findChildViewById(rootView, id);
    if (tvDate == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Only the cast root is stored; the cast requires the root to be a ConstraintLayout.
    return new ItemCalendarInsightBinding((ConstraintLayout) rootView);
  }
}
