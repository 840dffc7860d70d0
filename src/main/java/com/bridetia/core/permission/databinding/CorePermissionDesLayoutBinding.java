/*
 * View binding for a permission description layout: a FrameLayout root holding a LinearLayout and
 * two TextViews. The inflate overloads build the view tree and pass it to bind. bind checks that
 * each required child ID is present and then wraps the root. Only the root is kept as a field, so
 * callers reach the children through it.
 */
package com.bridetia.core.permission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import res.IdRes;
import res.LayoutRes;

import androidx.viewbinding.ViewBindings;

public final class CorePermissionDesLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public CorePermissionDesLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CorePermissionDesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorePermissionDesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view itself afterwards, so bind receives the layout
    // root rather than the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutRes.core_permission_des_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorePermissionDesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id records which lookup is running; a break skips to the error path, and the return is
    // reached only when all three views are found.
    missingId: {
      id = IdRes.llLayout;
      LinearLayout llLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = IdRes.tvDes;
      TextView tvDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = IdRes.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout; any other root throws ClassCastException.
      return new CorePermissionDesLayoutBinding((FrameLayout) rootView);
    }
    // Turns the numeric ID of the missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
