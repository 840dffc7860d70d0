/*
 * Binds the reflection summary layout: a root FrameLayout holding a start button, an icon, a
 * RecyclerView and a title. inflate builds it from LayoutIds.activity_reflection_summarize and
 * passes the root to bind, which checks each child by id and throws, naming the first absent one.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class ActivityReflectionSummarizeBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final MaterialButton btnStart;

  public final ShapeableImageView ivIcon;

  public final RecyclerView recyclerView;

  public final TextView tvTitle;

  /**
   * Stores the views unchecked; the guarantee that each view exists comes from bind.
   */
  public ActivityReflectionSummarizeBinding(FrameLayout rootView,
      MaterialButton btnStart, ShapeableImageView ivIcon,
      RecyclerView recyclerView, TextView tvTitle) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivIcon = ivIcon;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment.
   */
  public static ActivityReflectionSummarizeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityReflectionSummarizeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the root as bind's argument;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_reflection_summarize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityReflectionSummarizeBinding bind(View rootView) {
    int id;
    // id is set before each search, so after a break it names the view that was missing. With
    // btnStart present and ivIcon absent, the message names ViewIds.ivIcon.
    missingId: {
      id = ViewIds.btnStart;
      MaterialButton btnStart = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = ViewIds.ivIcon;
      // A view with this id that is not a ShapeableImageView fails the cast with
      // ClassCastException instead of reaching the missing-view message.
      ShapeableImageView ivIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout, or the cast throws ClassCastException.
      return new ActivityReflectionSummarizeBinding((FrameLayout) rootView, btnStart, ivIcon,
          recyclerView, tvTitle);
    }
    // The id becomes its full resource name, so the exception text identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
