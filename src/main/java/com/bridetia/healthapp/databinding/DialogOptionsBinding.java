/*
 * Inflates the two-button options dialog layout and resolves its title, content text and cancel
 * and confirm buttons under a CornerLinearLayout root. bind checks the four ids in a fixed order
 * and throws a NullPointerException naming the first one missing. Otherwise it returns a holder
 * whose getRoot is that root.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetia.core.component.views.corner.CornerLinearLayout;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class DialogOptionsBinding implements ViewBinding {
  @NonNull
  public final CornerLinearLayout rootView;

  /**
   * Both buttons are MaterialButton, so the constructor's parameter order, cancel before confirm,
   * is the only thing separating them.
   */
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * Takes already-resolved views without checking them; bind is the path that guarantees presence.
   */
  public DialogOptionsBinding(@NonNull CornerLinearLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull MaterialButton confirmButton,
      @NonNull TextView contentText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(LayoutIds.dialog_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionsBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor and lands at the error path, with id set to the missing view.
    missingId: {
      id = ViewIds.btnCancel;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ViewIds.btnConfirm;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The order matters only for reporting. For example, if tvContent and tvTitle are both
      // absent, the message names tvContent.
      id = ViewIds.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a CornerLinearLayout, or this cast throws a ClassCastException.
      return new DialogOptionsBinding((CornerLinearLayout) rootView, cancelButton, confirmButton,
          contentText, titleText);
    }
    // getResourceName makes the failing id readable in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
