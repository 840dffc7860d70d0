/*
 * Inflates or wraps the item_test_calendar layout, a FrameLayout that must hold the tvTestCalendar
 * text view; the returned holder exposes only that root.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class ItemTestCalendarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  public ItemTestCalendarBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemTestCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_test_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestCalendarBinding bind(@NonNull View rootView) {
    // With a single required child no labeled block is needed; the missing id is turned into its
    // resource name right here for the exception text.
    int id = ViewIds.tvTestCalendar;
    TextView tvTestCalendar = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvTestCalendar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemTestCalendarBinding((FrameLayout) rootView);
  }
}
