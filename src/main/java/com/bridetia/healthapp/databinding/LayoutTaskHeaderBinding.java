/*
 * Binds the task header, a FrameLayout root whose fields expose a ConstraintLayout top section, a
 * DressUpView and a time TextView. bind also requires a CornerLinearLayout, an AppCompatImageView
 * and a Guideline under the root, but drops them after the check. Only four views are therefore
 * reachable from the binding. Every header built through inflate has passed all six checks in
 * bind, in a fixed order.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridetia.core.component.views.corner.CornerLinearLayout;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.views.dressup.DressUpView;

/** {@code layout_task_header.xml}：ivTop、时间、换装 {@link DressUpView}。 */
public final class LayoutTaskHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final DressUpView dressUpView;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the views without checks; a binding built here directly has not been verified the way
   * bind verifies one.
   */
  public LayoutTaskHeaderBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clTop,
      @NonNull DressUpView dressUpView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.dressUpView = dressUpView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(LayoutIds.layout_task_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is clTop, cllBottom, dressUpView, ivTop, lineStart, tvTime. id is set before each
    // lookup, so the error names the first view missing in that order.
    missingId: {
      id = ViewIds.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      // cllBottom here, and ivTop and lineStart below, must exist for bind to succeed, but none of
      // them is passed to the constructor.
      id = ViewIds.cllBottom;
      CornerLinearLayout cllBottom = ViewBindings.findChildViewById(rootView, id);
      if (cllBottom == null) {
        break missingId;
      }

      id = ViewIds.dressUpView;
      DressUpView dressUpView = ViewBindings.findChildViewById(rootView, id);
      if (dressUpView == null) {
        break missingId;
      }

      id = ViewIds.ivTop;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = ViewIds.lineStart;
      Guideline lineStart = ViewBindings.findChildViewById(rootView, id);
      if (lineStart == null) {
        break missingId;
      }

      id = ViewIds.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new LayoutTaskHeaderBinding((FrameLayout) rootView, clTop, dressUpView, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
