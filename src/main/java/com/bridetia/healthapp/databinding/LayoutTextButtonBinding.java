/*
 * Binds the text button layout: a FrameLayout root that must contain a MaterialButton, btnSave,
 * and a ShapeableImageView, ivShadow. Both views are kept. inflate passes the new tree to bind,
 * which throws a NullPointerException naming the first missing id, or otherwise returns a binding
 * holding all three views.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

public final class LayoutTextButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * Exposed here so callers can work with the image directly; the stroke button variant checks the
   * same id but does not keep it.
   */
  @NonNull
  public final ShapeableImageView ivShadow;

  public LayoutTextButtonBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnSave,
      @NonNull ShapeableImageView ivShadow) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivShadow = ivShadow;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attaching afterwards requires a non-null parent.
    View root = inflater.inflate(LayoutIds.layout_text_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // btnSave is checked first, so if both children are missing the message names btnSave.
    missingId: {
      id = ViewIds.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = ViewIds.ivShadow;
      ShapeableImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new LayoutTextButtonBinding((FrameLayout) rootView, btnSave, ivShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
