/*
 * Wraps the inflated reflection summary item, whose root is a CornerLinearLayout, and keeps only
 * that root. bind requires the tvAnswer and tvTitle children in that order; the inflate overloads
 * pass their freshly inflated view to it.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridetia.core.component.views.corner.CornerLinearLayout;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import viewutils.ViewFinder;

public final class ItemReflectionSummarizeBinding implements ViewBinding {
  @NonNull
  public final CornerLinearLayout rootView;

  public ItemReflectionSummarizeBinding(@NonNull CornerLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReflectionSummarizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReflectionSummarizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_reflection_summarize, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent true with a null parent makes addView
      // throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReflectionSummarizeBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return; id then holds tvAnswer if that lookup failed, otherwise tvTitle.
    missingId: {
      id = ViewIds.tvAnswer;
      TextView tvAnswer = ViewFinder.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CornerLinearLayout.
      return new ItemReflectionSummarizeBinding((CornerLinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The name comes from Android's Resources lookup; the NullPointerException signals a layout
    // that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
