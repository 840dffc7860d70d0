/*
 * Inflates the reflection-options dialog layout and keeps its close image and create text on a
 * CornerLinearLayout root. bind requires four ids to resolve in a fixed order, including two it
 * does not store in a field. It throws a NullPointerException naming the first one that is absent.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.bridetia.core.component.views.corner.CornerLinearLayout;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class DialogReflectionMoreBinding implements ViewBinding {
  @NonNull
  public final CornerLinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView createText;

  /**
   * Stores the views without checking them; bind performs the presence checks.
   */
  public DialogReflectionMoreBinding(@NonNull CornerLinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull TextView createText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.createText = createText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReflectionMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReflectionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching below requires parent to be non-null.
    View root = inflater.inflate(LayoutIds.dialog_reflection_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReflectionMoreBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break reports exactly the view that was missing.
    missingId: {
      id = ViewIds.ivClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = ViewIds.llTitle;
      // The view under llTitle must be a FrameLayout, or the assignment throws a
      // ClassCastException.
      FrameLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = ViewIds.tvCreate;
      TextView createText = ViewBindings.findChildViewById(rootView, id);
      if (createText == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed and the root is a CornerLinearLayout.
      return new DialogReflectionMoreBinding((CornerLinearLayout) rootView, closeImage, createText);
    }
    // Converts the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
