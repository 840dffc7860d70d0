/*
 * Binds the layout item_journey_desc_3, a lone TextView root with no required children. Both
 * inflate overloads funnel into bind. bind throws a NullPointerException with message rootView on
 * null and otherwise casts the view to TextView.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridetia.healthapp.LayoutIds;

public final class ItemJourneyDesc3Binding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemJourneyDesc3Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJourneyDesc3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJourneyDesc3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent without attaching; attachToParent true requires parent to be
    // non-null.
    View root = inflater.inflate(LayoutIds.item_journey_desc_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJourneyDesc3Binding bind(@NonNull View rootView) {
    // Null is caught explicitly so the message is always rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting a view of another type throws ClassCastException.
    return new ItemJourneyDesc3Binding((TextView) rootView);
  }
}
