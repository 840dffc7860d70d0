/*
 * Binds the pet info footer, a LinearLayout root that holds one required TextView, tvApp.
 * Inflation goes through bind, which throws a NullPointerException naming tvApp's resource if it
 * is absent; otherwise bind casts the root and stores both views.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

public final class LayoutPetInfoFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvApp;

  public LayoutPetInfoFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvApp) {
    this.rootView = rootView;
    this.tvApp = tvApp;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPetInfoFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPetInfoFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only on request; attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.layout_pet_info_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPetInfoFooterBinding bind(@NonNull View rootView) {
    // With one required child, the missing case is handled inline and no labeled block is needed.
    int id = ViewIds.tvApp;
    TextView tvApp = ViewBindings.findChildViewById(rootView, id);
    if (tvApp == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new LayoutPetInfoFooterBinding((LinearLayout) rootView, tvApp);
  }
}
