/*
 * Inflates the reflection-selection dialog layout and exposes its name input field, close image
 * and list under a CornerFrameLayout root. bind resolves six ids in a fixed order, including three
 * it does not keep as fields. The first one missing ends the chain with a NullPointerException
 * naming it. The holder is built only when the whole layout matches.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridetia.core.component.views.corner.CornerFrameLayout;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class DialogReflectionSelectBinding implements ViewBinding {
  @NonNull
  public final CornerFrameLayout rootView;

  /**
   * Typed as TextInputEditText, the editable field itself rather than the TextInputLayout wrapper
   * checked separately in bind.
   */
  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * No lookup or null check happens here; direct callers must pass views from the matching layout.
   */
  public DialogReflectionSelectBinding(@NonNull CornerFrameLayout rootView,
      @NonNull TextInputEditText nameInput, @NonNull ImageView closeImage,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.closeImage = closeImage;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReflectionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReflectionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(LayoutIds.dialog_reflection_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReflectionSelectBinding bind(@NonNull View rootView) {
    int id;
    // A null result at any step breaks out with id holding that step's id.
    missingId: {
      // The order decides which name is reported. For example, if etName and tvTitle are both
      // absent, only etName appears in the message.
      id = ViewIds.etName;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = ViewIds.layoutEtName;
      // A view with this id that is not a TextInputLayout throws a ClassCastException on
      // assignment instead of failing the null check.
      TextInputLayout layoutEtName = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtName == null) {
        break missingId;
      }

      id = ViewIds.llTop;
      FrameLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CornerFrameLayout, or this cast throws a ClassCastException.
      return new DialogReflectionSelectBinding((CornerFrameLayout) rootView, nameInput, closeImage,
          recyclerView);
    }
    // getResourceName makes the missing id readable in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
