/*
 * Inflates the loading dialog layout and keeps only its ConstraintLayout root, while still
 * requiring the progress indicator to be present. Because there is a single lookup, bind checks it
 * inline without a labelled block and returns a holder whose getRoot is that root.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class DialogProgressLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogProgressLoadingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; if attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(LayoutIds.dialog_progress_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressLoadingBinding bind(@NonNull View rootView) {
    // The view under this id must be a CircularProgressIndicator. Another type fails with a
    // ClassCastException on assignment, and an absent view fails with the NullPointerException
    // below.
    int id = ViewIds.lottieAnim;
    CircularProgressIndicator lottieAnim = ViewBindings.findChildViewById(rootView, id);
    if (lottieAnim == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The holder is built only after the single required view is confirmed present.
    return new DialogProgressLoadingBinding((ConstraintLayout) rootView);
  }
}
