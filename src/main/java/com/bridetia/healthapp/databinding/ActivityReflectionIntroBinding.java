/*
 * Wraps the reflection intro layout: a root LinearLayout holding a start button, a back image, an
 * icon, a top view and two text fields. Both inflate forms read
 * LayoutIds.activity_reflection_intro and pass the root to bind. bind checks the children by id in
 * field order and throws, naming the first one missing. getRoot hands back the LinearLayout so it
 * can be set as content.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class ActivityReflectionIntroBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final MaterialButton btnStart;

  public final ImageView ivBack;

  public final ShapeableImageView ivIcon;

  public final View topView;

  public final TextView tvIntro;

  public final TextView tvTitle;

  /**
   * Parameter order must match the call in bind. tvIntro and tvTitle share the TextView type, so
   * swapping them compiles but binds each text view to the other's field.
   */
  public ActivityReflectionIntroBinding(LinearLayout rootView,
      MaterialButton btnStart, ImageView ivBack, ShapeableImageView ivIcon,
      View topView, TextView tvIntro, TextView tvTitle) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.topView = topView;
    this.tvIntro = tvIntro;
    this.tvTitle = tvTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false.
   */
  public static ActivityReflectionIntroBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityReflectionIntroBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflation, not by the inflater, so bind receives the inflated root;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_reflection_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityReflectionIntroBinding bind(View rootView) {
    int id;
    // Each step writes the id before searching, so on a break id names the first absent view, and
    // the error message reports that one.
    missingId: {
      id = ViewIds.btnStart;
      MaterialButton btnStart = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = ViewIds.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.ivIcon;
      ShapeableImageView ivIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Looked up under ViewIds.top_view and kept as a plain View with no cast, so any view type
      // with that id passes; the field name differs from the id.
      id = ViewIds.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = ViewIds.tvIntro;
      TextView tvIntro = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityReflectionIntroBinding((LinearLayout) rootView, btnStart, ivBack, ivIcon,
          topView, tvIntro, tvTitle);
    }
    // Turns the saved id into its "package:type/entry" resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
