/*
 * Inflates or wraps the journey_desc_header layout, requiring an icon, a view with id line and a
 * title text, and keeps the LinearLayout root with the icon and title. The first child not found
 * ends bind with a NullPointerException naming its id.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class JourneyDescHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Filled from ViewIds.ivIcon; titleText below comes from ViewIds.tvTitle.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  public JourneyDescHeaderBinding(@NonNull LinearLayout root, @NonNull ImageView icon,
      @NonNull TextView titleText) {
    this.root = root;
    this.icon = icon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static JourneyDescHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JourneyDescHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.journey_desc_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JourneyDescHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.ivIcon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.line;
      // The line view is required but neither cast nor kept, so any view type under this id
      // passes, and callers must find it through root.
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all three ids resolve; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new JourneyDescHeaderBinding((LinearLayout) rootView, icon, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
